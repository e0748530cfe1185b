/*
 * Robolectric tests that feed fake resume and pause events into the shadow UsageStatsManager,
 * start the recording work either directly or through a broadcast, and then read back the SQLite
 * tables and the posted notifications. Each test begins in setUp, which drops the process-wide
 * database helpers, grants usage access and fixes t0, the start of the first fake session. Tests
 * share the application, its default preferences and the database reached through db(), which
 * every query helper calls first. tearDown closes the helper when a test opened one.
 */
package com.obvirex.AU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;

import app.usage2.UsageDatabase;
import app.work.e0_2;
import app.work.g0_2;
import app.work.t_2;

import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.recivers.AlertReceiver;
import com.obvirex.AU.recivers.MyReceiver;
import com.obvirex.AU.work.DatabaseWorker;

import database.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Usage recording in the background: DatabaseWorker, MyReceiver, AlertReceiver, PackageReceiver. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private static final String MAIL = "com.example.mail";
    private static final String MAPS = "com.example.maps";
    private static final String CHAT = "com.example.chat";

    private Application app;
    private SharedPreferences prefs;
    /**
     * Base time of every fake event; the session times in the tests are millisecond offsets from
     * it.
     */
    private long t0;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both helpers are held statically across the process, while each test gets a new
        // application; clearing them makes the next UsageDatabase open a database for this
        // application.
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        // The package name plus "_preferences" is the file the default SharedPreferences use, so
        // settings written here are the ones the app code reads.
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // DateUtils.hasPermission accepts only MODE_ALLOWED for this op, and shouldSkip turns any
        // other mode into skipping the recording, so without this grant no session would be
        // stored.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Sessions start within today: ten minutes ago, never before midnight.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Worked example: at 00:04, ten minutes back is 23:54 the day before, so t0 becomes
        // midnight plus one second instead; at 15:00 it is simply 14:50.
        t0 = Math.max(midnight.getTimeInMillis() + 1000, System.currentTimeMillis() - 600_000L);
    }

    @After
    public void tearDown() {
        // setUp set the helper to null, so it is non-null here only when the test opened the
        // database.
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
        }
    }

    // --- helpers ---

    private void event(String pkg, long time, int type) {
        // Each call appends one event of the given type and time for the package to the shadow
        // manager.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(
                ShadowUsageStatsManager.EventBuilder.buildEvent()
                        .setPackage(pkg).setTimeStamp(time).setEventType(type).build());
    }

    /** mail 60 s, maps 30 s, then chat still in front (not closed). */
    private void threeApps() {
        event(MAIL, t0, UsageEvents.Event.ACTIVITY_RESUMED);
        event(MAIL, t0 + 60_000, UsageEvents.Event.ACTIVITY_PAUSED);
        event(MAPS, t0 + 70_000, UsageEvents.Event.ACTIVITY_RESUMED);
        event(MAPS, t0 + 100_000, UsageEvents.Event.ACTIVITY_PAUSED);
        // CHAT resumes with no later pause, so its session is still open when the worker runs.
        event(CHAT, t0 + 110_000, UsageEvents.Event.ACTIVITY_RESUMED);
    }

    private static void await(BooleanSupplier done) {
        // Twenty seconds in nanoseconds; System.nanoTime is not moved by wall-clock changes, so
        // the deadline holds.
        long end = System.nanoTime() + 20_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            // Idling the main looper delivers work posted to the main thread, such as observer
            // callbacks, which would otherwise stay queued during the test.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping 20 ms between checks gives the background threads time to progress.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Enqueues a DatabaseWorker as MyReceiver does and waits for its final WorkInfo. */
    private e0_2 runDatabaseWorker() {
        g0_2 request = new t_2(DatabaseWorker.class).b();
        d5.g0_2 workManager = d5.g0_2.z(app);
        workManager.k(request);
        // A one-element array lets the lambda store the latest value it is given, since a captured
        // local variable must be effectively final.
        e0_2[] last = new e0_2[1];
        workManager.A(request.a).observe(new Object(), info -> last[0] = (e0_2) info);
        // The observer may report states before the final one, so the wait ends only once the
        // stored value reports isFinished.
        await(() -> last[0] != null && last[0].isFinished());
        return last[0];
    }

    private SQLiteDatabase db() {
        // Constructing a UsageDatabase fills the UsageDatabase.sharedHelper read on the next line;
        // doing it on every call lets queries work even in tests that have not opened the database
        // yet.
        new UsageDatabase(app);
        return UsageDatabase.sharedHelper.getWritableDatabase();
    }

    private String total(String table, String pkg) {
        // The table name is concatenated because SQL placeholders bind values only, not
        // identifiers; the package name goes through a placeholder.
        try (Cursor c = db().rawQuery("SELECT totalTime FROM " + table + " WHERE pkgName = ?", new String[]{pkg})) {
            // Returns the first matching row's total as text, or null when the app has no row,
            // which the tests use to show that an app was not recorded.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private long count(String table) {
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            // COUNT(*) always yields exactly one row, so the result of moveToFirst needs no check.
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static void assertOpensMain(Notification n, String message) {
        // The saved intent is the one wrapped in the notification's PendingIntent, so the checks
        // see which screen a tap opens and the extra it carries.
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(message, intent.getStringExtra("NotificationMessage"));
    }

    private static String today() {
        // Despite its name this returns the full createdAt text of the current moment, in the
        // Locale.US pattern of DateUtils.DATE_TIME, so rows inserted with it fall on today's day
        // key.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(System.currentTimeMillis());
    }

    private PackageInfo install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "2.1";
        // These fixed values come back as the strings "2.1", "21", "1000" and "2000" in the
        // AppInfo check of the package test.
        info.setLongVersionCode(21);
        info.firstInstallTime = 1_000L;
        info.lastUpdateTime = 2_000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // Registering the package lets the receivers look up its label and version through the
        // package manager.
        shadowOf(app.getPackageManager()).installPackage(info);
        return info;
    }

    // --- jobs ---

    @Test
    public void databaseWorkerStoresClosedSessionsInAllTotalsAndWarnsOncePerDay() {
        threeApps();
        prefs.edit().putString("TargetTime", "1800000").apply(); // warns from 0 min on

        assertEquals(e0_2.SUCCEEDED, runDatabaseWorker().b);

        // Only the mail and maps sessions have ended; chat has no pause event yet, so it has no
        // row in any table.
        assertEquals(2, count("Sessions"));
        for (String table : new String[]{"HourTotal", "TodayTotal", "MonthTotal", "YearTotal"}) {
            assertEquals(table, "60000", total(table, MAIL));
            assertEquals(table, "30000", total(table, MAPS));
            assertEquals(table, null, total(table, CHAT));
        }
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        // Worked number: 60000 + 30000 ms is 90 s, shown as "1m 30s", and the 1800000 ms target is
        // 1800 s, shown as "30m", as DateUtils.formatDuration renders them.
        assertEquals("1m 30s / 30m", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertOpensMain(posted.get(0), "NotificationTargetTime");

        // The next run resumes at the newest stored session and reads it again: nothing is counted twice,
        // and the day's warning is not repeated.
        event(CHAT, t0 + 130_000, UsageEvents.Event.ACTIVITY_PAUSED);
        assertEquals(e0_2.SUCCEEDED, runDatabaseWorker().b);
        assertEquals(3, count("Sessions"));
        assertEquals("60000", total("TodayTotal", MAIL));
        assertEquals("30000", total("TodayTotal", MAPS));
        // Chat's session runs from t0 + 110000 to t0 + 130000, giving 20000 ms.
        assertEquals("20000", total("TodayTotal", CHAT));
        assertEquals(1, notifications().size());
    }

    @Test
    public void databaseWorkerSkipsExcludedAppsAndEverythingWhenTrackingIsOff() {
        threeApps();
        // A preference keyed by a package name with the value "1" keeps that package out of the
        // recording, so only the maps session is stored.
        prefs.edit().putString(MAIL, "1").apply();
        runDatabaseWorker();
        assertEquals(1, count("Sessions"));
        assertEquals(null, total("TodayTotal", MAIL));
        assertEquals("30000", total("TodayTotal", MAPS));
        // Under the warning limit (default target 2 h): no notification.
        assertEquals(0, notifications().size());

        // Clearing both tables leaves the shadow events in place, so a run with tracking on would
        // store them again; the zero counts afterwards come from the Tracking switch alone.
        db().delete("Sessions", null, null);
        db().delete("TodayTotal", null, null);
        prefs.edit().putBoolean("Tracking", false).apply();
        runDatabaseWorker();
        assertEquals(0, count("Sessions"));
        assertEquals(0, count("TodayTotal"));
    }

    @Test
    public void databaseWorkerAddsToTheSameTotalsUnderADeviceLocaleWithOtherDigits() {
        Locale device = Locale.getDefault();
        // A default locale whose number formatting uses non-ASCII digits checks that the worker's
        // date texts stay in the Locale.US digits DateUtils uses.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            event(MAIL, t0, UsageEvents.Event.ACTIVITY_RESUMED);
            event(MAIL, t0 + 1000, UsageEvents.Event.ACTIVITY_PAUSED);
            event(MAPS, t0 + 1500, UsageEvents.Event.ACTIVITY_RESUMED);
            event(MAPS, t0 + 2000, UsageEvents.Event.ACTIVITY_PAUSED);
            event(MAIL, t0 + 2500, UsageEvents.Event.ACTIVITY_RESUMED);
            event(MAIL, t0 + 3500, UsageEvents.Event.ACTIVITY_PAUSED);
            // Two mail sessions of 1000 ms each, split by a maps session, must add up to 2000 in a
            // single row of every table.
            runDatabaseWorker();
        } finally {
            // Restoring in finally keeps the changed default from leaking into later tests even
            // when the run fails.
            Locale.setDefault(device);
        }
        for (String table : new String[]{"HourTotal", "TodayTotal", "MonthTotal", "YearTotal"}) {
            assertEquals(table, "2000", total(table, MAIL));
        }
    }

    @Test
    public void myReceiverBroadcastRunsTheWorker() {
        threeApps();
        // An explicit intent to the receiver class; the receiver starts the work on its own, so
        // the test polls the tables instead of observing the work.
        app.sendBroadcast(new Intent(app, MyReceiver.class));
        // YearTotal is written last: the run is over once both sessions reach it.
        await(() -> count("YearTotal") == 2);
        assertEquals("60000", total("TodayTotal", MAIL));
    }

    @Test
    public void alertReceiverNamesTodaysMostUsedApp() {
        install(MAIL, "Mail");
        install(MAPS, "Maps");
        // Maps has 900000 ms against mail's 600000, so maps is today's most used app.
        for (String[] row : new String[][]{{MAIL, "600000"}, {MAPS, "900000"}}) {
            ContentValues values = new ContentValues();
            values.put("pkgName", row[0]);
            values.put("totalTime", row[1]);
            values.put("createdAt", today());
            db().insert("TodayTotal", null, values);
        }
        Bitmap logo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG bytes stored as the logo of maps, which the notification shows as its large icon.
        logo.compress(Bitmap.CompressFormat.PNG, 100, png);
        ContentValues info = new ContentValues();
        info.put("pkgName", MAPS);
        info.put("logo", png.toByteArray());
        db().insert("AppInfo", null, info);

        app.sendBroadcast(new Intent(app, AlertReceiver.class));
        // Idling the main looper runs the receiver, which is delivered on the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals(app.getString(R.string.app_name) + " - Maps", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Maps " + app.getString(R.string.notification), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(n.getLargeIcon());
        assertOpensMain(n, "NotificationMostUsedApp");
    }

    @Test
    public void alertReceiverPostsNothingWithoutUsageOrWhenSwitchedOff() {
        install(MAIL, "Mail");
        // There are no TodayTotal rows yet, so there is no most used app to name.
        app.sendBroadcast(new Intent(app, AlertReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications().size());

        ContentValues values = new ContentValues();
        values.put("pkgName", MAIL);
        values.put("totalTime", "600000");
        values.put("createdAt", today());
        db().insert("TodayTotal", null, values);
        // Now there is usage, but the most_used_app switch is off, so nothing is posted this time
        // either.
        prefs.edit().putBoolean("most_used_app", false).apply();
        app.sendBroadcast(new Intent(app, AlertReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications().size());
    }

    @Test
    public void packageReceiverStoresNewlyInstalledAppsOnly() {
        install(MAIL, "Mail");
        // An ACTION_PACKAGE_ADDED without EXTRA_REPLACING stands for a new install, which is
        // stored.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + MAIL)));
        shadowOf(Looper.getMainLooper()).idle();

        try (Cursor c = db().rawQuery("SELECT appName, appVersion, appVerCode, firstInstallTime, lastUpdateTime, logo"
                + " FROM AppInfo WHERE pkgName = ?", new String[]{MAIL})) {
            assertTrue(c.moveToFirst());
            assertEquals("Mail", c.getString(0));
            assertEquals("2.1", c.getString(1));
            assertEquals("21", c.getString(2));
            assertEquals("1000", c.getString(3));
            assertEquals("2000", c.getString(4));
            byte[] logo = c.getBlob(5);
            // These are the first two bytes of the PNG signature, showing the logo is stored as
            // PNG data.
            assertEquals((byte) 0x89, logo[0]);
            assertEquals('P', logo[1]);
        }

        // An update (replacing) and a removal leave AppInfo as it is.
        install(MAPS, "Maps");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + MAPS))
                .putExtra(Intent.EXTRA_REPLACING, true));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + MAIL)));
        // A package gone again by the time the broadcast arrives is passed over.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + CHAT)));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the mail row from the first broadcast remains.
        assertEquals(1, count("AppInfo"));
    }
}
