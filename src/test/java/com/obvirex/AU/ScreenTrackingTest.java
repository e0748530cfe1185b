/*
 * Robolectric tests that drive ScreenService, its screen receiver, AccessibilityCheck and
 * MainActivity against shadowed usage-stats, app-ops, power and notification services, then read
 * the results straight out of the UsageDatabase tables. setUp clears the process-wide database
 * helpers and the receiver registry before each test so nothing carries over, and closeDatabase
 * closes the helper afterwards. Helpers fake a foreground app by adding an ACTIVITY_RESUMED event,
 * advance the main looper, and read each table as "pkgName=totalTime" strings. Several tests mix
 * real Thread.sleep with looper idling, because the assertions expect at least the slept time to
 * be recorded.
 */
package com.obvirex.AU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.widget.TextView;

import app.usage2.UsageDatabase;
import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.activities.SplashActivity;
import com.obvirex.AU.services.AccessibilityCheck;
import com.obvirex.AU.services.ScreenService;
import database.DatabaseHelper;
import utils.DateUtils;
import y5.ReceiverRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest {

    /**
     * Arbitrary package names, used only as event sources and as the keys of table rows.
     */
    private static final String MAIL = "com.example.mail";
    private static final String MAPS = "com.example.maps";

    private Application app;
    private ShadowUsageStatsManager usageStats;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static fields outlive one test within the same process, so the helpers are nulled and
        // the receiver registry emptied here.
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        ReceiverRegistry.receivers.clear();
        // The shadow is kept so resumed() can inject usage events for the service to find.
        usageStats = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
    }

    @After
    public void closeDatabase() {
        // The instance stays null when a test never opened the database.
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
    }

    /**
     * Denial uses MODE_IGNORED; tests flip this mid-test to watch recordUsage and
     * AccessibilityCheck react to the change.
     */
    private void grantUsageAccess(boolean granted) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    private void prefs(String key, Object value) {
        // Writes to the default preference file "<package>_preferences" in private mode.
        android.content.SharedPreferences.Editor editor = app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit();
        // Only Boolean and String values are handled; any other type fails the cast to String.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value); else editor.putString(key, (String) value);
        // commit writes synchronously, so the value is visible to the next step that reads it.
        editor.commit();
    }

    private void resumed(String pkg) {
        // Stamps the event one millisecond before the current time.
        usageStats.addEvent(pkg, System.currentTimeMillis() - 1, UsageEvents.Event.ACTIVITY_RESUMED);
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by the given span and runs every task due within
        // it, such as delayed polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ServiceController<ScreenService> screen(boolean off) {
        // The "screen_state" extra is true for a screen turned off, as the receiver test shows.
        return Robolectric.buildService(ScreenService.class, new Intent().putExtra("screen_state", off));
    }

    /** pkgName and totalTime of each row of the table. */
    private static List<String> rows(String table) {
        List<String> rows = new ArrayList<>();
        // Ordering by id returns rows in insertion order.
        Cursor c = UsageDatabase.sharedHelper.getReadableDatabase().query(table, null, null, null, null, null, "id");
        while (c.moveToNext()) {
            rows.add(c.getString(c.getColumnIndexOrThrow("pkgName")) + "=" + c.getString(c.getColumnIndexOrThrow("totalTime")));
        }
        c.close();
        return rows;
    }

    private static long total(String table, String pkg) {
        long sum = 0;
        for (String row : rows(table)) {
            // Matching on the package plus "=" keeps a name that merely starts with pkg, such as
            // "com.example.mailbox", out of the sum; several rows of one package are added
            // together.
            if (row.startsWith(pkg + "=")) sum += Long.parseLong(row.substring(pkg.length() + 1));
        }
        return sum;
    }

    @Test
    public void screenServiceRecordsTheAppLeftOnSwitchAndScreenOff() throws Exception {
        grantUsageAccess(true);
        prefs("Notification_Setting", true);
        // Starting with screen_state false begins the polling that sets currentPackage.
        ServiceController<ScreenService> controller = screen(false).create().startCommand(0, 1);
        ScreenService service = controller.get();
        resumed(MAIL);
        idle(200);
        assertEquals(MAIL, service.currentPackage);

        // Foreground with the ongoing "Usage today" notification that opens MainActivity.
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.usage_today), ongoing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent[] stack = shadowOf(ongoing.contentIntent).getSavedIntents();
        Intent tap = stack[stack.length - 1];
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("NotificationTotalTime", tap.getStringExtra("NotificationMessage"));

        // A real sleep, so at least 1100 ms pass on the clock that resumed() stamps events with.
        Thread.sleep(1100);
        resumed(MAPS);
        idle(1000);
        assertEquals(MAPS, service.currentPackage);
        // Switching from MAIL to MAPS closes MAIL's session, leaving exactly one row in every
        // table.
        for (String table : new String[]{"Sessions", "HourTotal", "TodayTotal", "MonthTotal", "YearTotal"}) {
            assertEquals(table, 1, rows(table).size());
            assertTrue(table, total(table, MAIL) >= 1100);
        }

        Thread.sleep(1100);
        // screen_state true closes the open MAPS session, which adds the second Sessions row.
        controller.withIntent(new Intent().putExtra("screen_state", true)).startCommand(0, 2);
        assertTrue(total("TodayTotal", MAPS) >= 1100);
        assertEquals(2, rows("Sessions").size());

        // Repeated start commands keep one registered screen receiver.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).size());
    }

    @Test
    public void screenReceiverLogsTheScreenStateAndRestartsTheService() {
        grantUsageAccess(true);
        screen(false).create().startCommand(0, 1);

        // The broadcast reaches the receiver registered by the start command; idle(0) delivers it.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(0);
        Intent restart = shadowOf(app).getNextStartedService();
        assertEquals(ScreenService.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("screen_state", false));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle(0);
        assertFalse(shadowOf(app).getNextStartedService().getBooleanExtra("screen_state", true));

        List<String> checks = new ArrayList<>();
        Cursor c = UsageDatabase.sharedHelper.getReadableDatabase().query("ScreenCheck", null, null, null, null, null, "id");
        while (c.moveToNext()) checks.add(c.getString(c.getColumnIndexOrThrow("checkType")));
        c.close();
        // ScreenCheck logs the screen-off event as "0" and the screen-on event as "1", in that
        // order.
        assertEquals(List.of("0", "1"), checks);
    }

    @Test
    public void accessibilityCheckWaitsForUsageAccessThenRestartsTheApp() {
        grantUsageAccess(false);
        AccessibilityCheck service = Robolectric.buildService(AccessibilityCheck.class).create().startCommand(0, 1).get();
        Notification setup = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.setup_in_progress), setup.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Without usage access, three seconds pass with no activity launched and the service still
        // running.
        idle(3000);
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        grantUsageAccess(true);
        // Within a second of the grant it starts SplashActivity on a cleared task, sets Done_setup
        // and stops itself.
        idle(1000);
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getBoolean("Done_setup", false));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void recordUsageAddsToTheTotalsExceptForExcludedAppsTrackingOffOrNoAccess() {
        grantUsageAccess(true);
        // Created but never started, so no polling interferes and recordUsage is called directly.
        ScreenService service = Robolectric.buildService(ScreenService.class).create().get();
        service.recordUsage(MAIL, 0, 1000, 1000);
        service.recordUsage(MAIL, 1000, 3000, 2000);
        // The last arguments add up per package: 1000 + 2000 gives one TodayTotal row of 3000,
        // while Sessions keeps a row per call.
        assertEquals(List.of(MAIL + "=3000"), rows("TodayTotal"));
        assertEquals(2, rows("Sessions").size());

        // A preference keyed by the package name with value "1" marks MAPS as excluded.
        prefs(MAPS, "1");
        service.recordUsage(MAPS, 3000, 4000, 1000);
        prefs("Tracking", false);
        service.recordUsage(MAIL, 4000, 5000, 1000);
        prefs("Tracking", true);
        grantUsageAccess(false);
        service.recordUsage(MAIL, 5000, 6000, 1000);
        // None of the three later calls changed a total: an excluded app, Tracking off, and usage
        // access withdrawn.
        for (String table : new String[]{"HourTotal", "TodayTotal", "MonthTotal", "YearTotal"}) {
            assertEquals(table, List.of(MAIL + "=3000"), rows(table));
        }
        assertEquals(2, rows("Sessions").size());
    }

    @Test
    public void aRecordedSessionRefreshesTheDayScreenAndTheOngoingNotification() throws Exception {
        grantUsageAccess(true);
        prefs("Notification_Setting", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the activity load the day total, which starts at zero.
        idle(500);
        TextView dayTotal = main.findViewById(R.id.textView_total_day);
        assertEquals(DateUtils.formatDuration(app, 0), dayTotal.getText().toString());

        screen(false).create().startCommand(0, 1);
        resumed(MAIL);
        idle(200);
        Thread.sleep(1100);
        resumed(MAPS);
        idle(1000);

        long today = total("TodayTotal", MAIL);
        assertTrue(today >= 1100);
        // The recording's own thread tells the screens, then the notification.
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The text the ongoing notification, id 2, is expected to carry once the session is
        // recorded.
        String ongoing = DateUtils.formatDuration(today) + " / 3h";
        // Polls up to 500 times at 10 ms, about five seconds, because the update comes from
        // another thread; the loop ends as soon as the text matches.
        for (int i = 0; i < 500 && !ongoing.equals(shadowOf(nm).getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString()); i++) {
            Thread.sleep(10);
        }
        // Runs what the recording thread posted to the main looper, so the TextView shows the new
        // total.
        idle(0);
        assertEquals(DateUtils.formatDuration(app, today), dayTotal.getText().toString());
        assertEquals(ongoing, shadowOf(nm).getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void stickyRestartWithoutIntentPollsOnlyWhileTheScreenIsOn() {
        grantUsageAccess(true);
        ShadowPowerManager power = shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE));
        ScreenService service = Robolectric.buildService(ScreenService.class).create().get();
        power.setIsInteractive(false);
        // A null intent with START_FLAG_RETRY is how a sticky restart arrives; with the screen not
        // interactive no polling starts and currentPackage stays "".
        service.onStartCommand(null, Service.START_FLAG_RETRY, 1);
        resumed(MAIL);
        idle(2000);
        assertEquals("", service.currentPackage);

        power.setIsInteractive(true);
        // The same restart with the screen interactive starts polling, which picks up MAIL within
        // 200 ms.
        service.onStartCommand(null, Service.START_FLAG_RETRY, 2);
        idle(200);
        assertEquals(MAIL, service.currentPackage);
    }
}
