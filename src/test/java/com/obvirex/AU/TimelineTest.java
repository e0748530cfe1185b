/*
 * Robolectric tests of the timeline, Exclude apps and App manager screens. setUp closes and clears
 * the shared database helpers, marks the timeline prompt as already shown, registers three fake
 * packages (two user apps and one system app) with the shadow package manager and a launcher
 * intent, then opens a new UsageDatabase that session and the AppInfo insert write through. Tests
 * insert Sessions rows with times built by at, build the screen, idle the main looper, and compare
 * rows flattened to their TextView texts joined with "|". waitFor polls with real sleeps for the
 * search filter, whose result one idle does not always bring.
 */
package com.obvirex.AU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirex.AU.activities.AppManagerActivity;
import com.obvirex.AU.activities.ExcludeAppsActivity;
import com.obvirex.AU.activities.TimelineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.usage2.UsageDatabase;
import database.DatabaseHelper;

/** Timeline, Exclude apps and App manager. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // A fresh database for each test: the helper is process-wide.
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // The timeline's tap-target prompt counts as shown already.
        prefs.edit().putBoolean("TimelinePrompt", true).commit();
        install("com.example.maps", "Maps", "3.0", false);
        install("com.example.mail", "Mail", "2.1", false);
        install("com.example.clock", "Clock", "1.0", true);
        new UsageDatabase(context);
    }

    /**
     * Each package gets a 2048-byte temporary file as its APK, so the size the App manager shows
     * can be computed from sourceDir; the fixed install and update time is checked there too, and
     * FLAG_SYSTEM puts the package in the system group.
     */
    private void install(String pkg, String label, String version, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.firstInstallTime = 1_700_000_000_000L;
        info.lastUpdateTime = 1_700_000_000_000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        if (system) info.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        try {
            File apk = File.createTempFile(pkg, ".apk");
            Files.write(apk.toPath(), new byte[2048]);
            info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(context.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        // An ACTION_MAIN plus CATEGORY_LAUNCHER resolve entry makes the package turn up in queries
        // for launchable apps; each install call adds one more entry to that same intent.
        Intent main = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(main, launcher);
    }

    /**
     * Local time daysAgo days before today at hour:minute:00.000; for example at(1, 8, 0) is
     * yesterday at 08:00. Calendar handles month and year boundaries when subtracting days.
     */
    private static long at(int daysAgo, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Start, end and their difference are stored as decimal text of milliseconds, and createdAt is
     * end formatted in local time; for example 00:10 to 00:40 stores totalTime 1800000, which the
     * timeline shows as "30m".
     */
    private static void session(String pkg, long start, long end) {
        ContentValues values = new ContentValues();
        values.put("pkgName", pkg);
        values.put("startTime", String.valueOf(start));
        values.put("endTime", String.valueOf(end));
        values.put("totalTime", String.valueOf(end - start));
        values.put("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(end)));
        UsageDatabase.sharedHelper.getWritableDatabase().insert("Sessions", null, values);
    }

    /**
     * Pre-order over the subtree; a CheckBox is a TextView too, so it adds its own text, possibly
     * empty, to the joined row.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static String row(RecyclerView list, int position) {
        // Uses the laid-out child at that index, so it reads rows in screen order rather than by
        // adapter position.
        return String.join("|", texts(list.getChildAt(position)));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timeline_listsTodaysSessionsLatestFirst_andCalendarShowsPickedDay() {
        // Sessions just after midnight today are in the past whenever the test runs, so they
        // always belong to today's list.
        session("com.example.maps", at(0, 0, 10), at(0, 0, 40));
        session("com.example.mail", at(0, 0, 50), at(0, 0, 55));
        session("com.example.mail", at(1, 8, 0), at(1, 8, 20));
        TimelineActivity activity = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        String today = new SimpleDateFormat("dd MMM", Locale.getDefault()).format(new Date());
        // Latest first: Mail at 00:50 comes before Maps at 00:10, and yesterday's Mail session is
        // left out.
        assertEquals("Mail|5m|00:50|" + today, row(list, 0));
        assertEquals("Maps|30m|00:10|" + today, row(list, 1));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.calendar_menu));
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's latest date is no later than now, so future days cannot be chosen.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, list.getChildCount());
        // Picking yesterday leaves only its 08:00 to 08:20 session, shown as 20m.
        assertTrue(row(list, 0), row(list, 0).startsWith("Mail|20m|08:00|"));

        // The floating button opens the same date picker.
        activity.findViewById(R.id.fab).performClick();
        idle();
        // The button must open a new date-picker dialog rather than showing the one already used.
        assertTrue(ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void timeline_forOneAppAndPeriod_listsOnlyThatAppsSessions() {
        session("com.example.maps", at(0, 0, 10), at(0, 0, 40));
        // A session 400 days old falls outside the "day" period, and the Mail session is dropped
        // by the package filter.
        session("com.example.maps", at(400, 9, 0), at(400, 9, 1));
        session("com.example.mail", at(0, 0, 50), at(0, 0, 55));
        Intent intent = new Intent(context, TimelineActivity.class).putExtra("pkg", "com.example.maps")
                .putExtra("period", "day");
        TimelineActivity activity = Robolectric.buildActivity(TimelineActivity.class, intent).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getChildCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("Maps|30m|"));
    }

    @Test
    public void timelineRow_uses12HourClockWhenSetOff_andStoredNameOfRemovedApp() {
        // With "24_formate" off the row uses a 12-hour clock; 00:05 formats with "hh:mm a", for
        // example "12:05 AM" in English.
        prefs.edit().putBoolean("24_formate", false).commit();
        // A stored name and a 4 by 4 PNG logo for a package that is not installed, so the row's
        // label can only come from this table.
        ContentValues app = new ContentValues();
        app.put("pkgName", "com.example.gone");
        app.put("appName", "Gone app");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        app.put("logo", png.toByteArray());
        UsageDatabase.sharedHelper.getWritableDatabase().insert("AppInfo", null, app);
        session("com.example.gone", at(0, 0, 5), at(0, 0, 6));
        TimelineActivity activity = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(at(0, 0, 5)));
        assertTrue(row(list, 0), row(list, 0).startsWith("Gone app|1m|" + time + "|"));
    }

    private static List<String> listRows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // Each row is built fresh with a null convertView, so every adapter item is read, not just
        // the ones on screen.
        for (int i = 0; i < adapter.getCount(); i++) out.add(String.join("|", texts(adapter.getView(i, null, list))));
        return out;
    }

    @Test
    public void excludeApps_listsUserThenSystemApps_storesTicks_andSearchFilters() {
        // The flag is stored under the package name as "1", which the screen must show as a ticked
        // box.
        prefs.edit().putString("com.example.maps", "1").commit();
        ExcludeAppsActivity activity = Robolectric.buildActivity(ExcludeAppsActivity.class).setup().get();
        idle();
        ListView list = activity.findViewById(R.id.listViewExclude);
        List<String> rows = listRows(list);
        int mail = rows.indexOf("Mail|com.example.mail|");
        int maps = rows.indexOf("Maps|com.example.maps|");
        int clock = rows.indexOf("Clock|com.example.clock|");
        // Positions are looked up with indexOf because other installed packages may be listed too;
        // Mail must come ahead of Maps even though Maps was installed first, and the system app
        // Clock must be last.
        assertTrue(rows.toString(), mail >= 0 && mail < maps && clock == rows.size() - 1);

        // The stored flag shows as the tick; ticking and unticking store "1" and "0" under the package name.
        View mapsRow = list.getAdapter().getView(maps, null, list);
        CheckBox mapsBox = mapsRow.findViewById(R.id.checkBox1);
        assertTrue(mapsBox.isChecked());
        CheckBox mailBox = list.getAdapter().getView(mail, null, list).findViewById(R.id.checkBox1);
        assertFalse(mailBox.isChecked());
        mailBox.performClick();
        assertEquals("1", prefs.getString("com.example.mail", null));
        mailBox.performClick();
        assertEquals("0", prefs.getString("com.example.mail", null));

        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // "MAIL" matches the label "Mail", so the filter ignores case; "com.example" matches all
        // three package names, and an empty query restores every row.
        search.setQuery("MAIL", false);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(List.of("Mail|com.example.mail|"), listRows(list));
        search.setQuery("com.example", false);
        waitFor(() -> list.getAdapter().getCount() == 3);
        search.setQuery("", false);
        waitFor(() -> list.getAdapter().getCount() == rows.size());
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // Polls every 10 ms for up to 5 s, idling the main looper each round; the closing
        // assertion fails the test when the deadline passes first.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    @Test
    public void appManager_listsUserAndSystemAppsWithCountsAndDetails() {
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        idle();
        List<String> rows = listRows(activity.findViewById(R.id.listViewAppManager));
        // The user-app count comes from the screen itself, since packages other than the two user
        // apps installed here may be listed.
        int userApps = activity.appListResult.appCount;
        assertEquals("User apps (" + userApps + ")", rows.get(0));
        assertEquals("System apps (1)", rows.get(userApps + 1));
        // Header "User apps (n)", n user rows, header "System apps (1)" and the single system row
        // make n + 3 rows.
        assertEquals(userApps + 3, rows.size());
        String mail = rows.stream().filter(r -> r.startsWith("Mail\n")).findFirst().orElse("");
        // Install and update times are the same instant, so both lines carry the same date in the
        // default time zone.
        String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date(1_700_000_000_000L));
        // The size text comes from the 2048-byte file, formatted the way
        // Formatter.formatShortFileSize does it, after the version and two spaces.
        assertTrue(mail, mail.startsWith("Mail\ncom.example.mail\nv2.1  " + Formatter.formatShortFileSize(activity, 2048))
                && mail.endsWith("\nInstalled " + date + "\nUpdated " + date));
        assertTrue(rows.get(userApps + 2), rows.get(userApps + 2).startsWith("Clock\ncom.example.clock\nv1.0"));
    }
}
