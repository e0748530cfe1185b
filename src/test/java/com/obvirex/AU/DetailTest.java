/*
 * Robolectric tests of the day, month and year detail screens of one app. setUp opens a fresh
 * database, installs a fake package labelled Mail and redirects the tasks of the paused AsyncTask
 * shadow into a list. Each test inserts total rows and starts a screen with an intent carrying the
 * app's row, a period key and the overall total. It then runs the queued tasks on another thread
 * and idles the main looper so their results reach the chart. The checks cover the header texts,
 * the bar values per hour, day or month, the axis labels and the button that opens
 * TimelineActivity.
 */
package com.obvirex.AU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.obvirex.AU.activities.DayDetailActivity;
import com.obvirex.AU.activities.MonthDetailActivity;
import com.obvirex.AU.activities.TimelineActivity;
import com.obvirex.AU.activities.YearDetailActivity;

import app.usage2.UsageDatabase;
import chartdata.FloatParcelable;
import database.DatabaseHelper;
import prefs.PrefsHelper;
import utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    private static final long HOUR = 3600_000L;
    private static final String PKG = "com.example.mail";
    private static final long INSTALLED = 1_700_000_000_000L;

    /**
     * Tasks handed to the AsyncTask executor wait here until start runs them, so each test
     * controls when the chart data is loaded.
     */
    private final List<Runnable> background = new ArrayList<>();

    @Before
    public void setUp() {
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        new UsageDatabase(RuntimeEnvironment.getApplication());
        // The chart task still runs off the main thread, when the test lets it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.versionName = "2.1";
        // Read back as "2.1" and "Version code: 21"; INSTALLED is the time shown after "Last
        // installed:".
        info.versionCode = 21;
        info.firstInstallTime = INSTALLED;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.nonLocalizedLabel = "Mail";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void insert(String table, String pkg, long totalTime, String createdAt) {
        ContentValues values = new ContentValues();
        values.put("pkgName", pkg);
        values.put("totalTime", String.valueOf(totalTime));
        values.put("createdAt", createdAt);
        UsageDatabase.sharedHelper.getWritableDatabase().insert(table, null, values);
    }

    /**
     * The "Today" extra is the app's row as a map of pkgName and totalTime, "date" is the day,
     * month or year key, and "total" is the usage of all apps in that period, the denominator of
     * the percentage.
     */
    private static Intent detail(Class<?> screen, long usage, String date, long total) {
        HashMap<String, String> row = new HashMap<>();
        row.put("pkgName", PKG);
        row.put("totalTime", String.valueOf(usage));
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("Today", row).putExtra("date", date).putExtra("total", total);
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume, which queues the chart
        // task.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The queued tasks run on a separate thread, as they would off the main thread in the app;
        // join waits at most 10 s.
        Thread worker = new Thread(() -> background.forEach(Runnable::run));
        worker.start();
        worker.join(10_000);
        // The loaded data reaches the chart on the main thread, never while it may draw.
        assertNull(((BarChart) activity.findViewById(R.id.chart1)).getData());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float bar(Activity activity, int x) {
        BarChart chart = activity.findViewById(R.id.chart1);
        // Scans the first data set's entries for the one whose firstValue equals x and returns its
        // secondValue; when there is no such entry the test fails.
        for (Object item : ((BarDataSet) chart.getData().getDataSetByIndex(0)).o) {
            FloatParcelable entry = (FloatParcelable) item;
            if (entry.firstValue == x) return entry.secondValue;
        }
        throw new AssertionError("no bar at " + x);
    }

    /** After the chart appears the app-icon button opens the app's timeline for the period. */
    private static void assertButtonOpensTimeline(Activity activity, String period) {
        // The cards' entry animations end after 1.2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The button must be visible once the animations have run, and the type label reads
        // "Downloaded app" for the installed package.
        View fab = activity.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals("Downloaded app", text(activity, R.id.tv_type));
        fab.performClick();
        Intent timeline = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimelineActivity.class.getName(), timeline.getComponent().getClassName());
        assertEquals(PKG, timeline.getStringExtra("pkg"));
        assertEquals(period, timeline.getStringExtra("period"));
    }

    @Test
    public void dayDetailShowsTheAppsDayWithAnHourlyChart() throws Exception {
        String today = DateUtils.today();
        // Two rows in the 09 hour, 20 and 10 minutes, make that hour's bar 0.5 h at x = 10; the 14
        // hour gets 40 minutes, 2/3 h at x = 15. The maps row belongs to another app and is not
        // counted.
        insert("HourTotal", PKG, HOUR / 3, today + " 09:15:00");
        insert("HourTotal", PKG, HOUR / 6, today + " 09:40:00");
        insert("HourTotal", PKG, 2 * HOUR / 3, today + " 14:05:00");
        insert("HourTotal", "com.example.maps", HOUR, today + " 09:00:00");

        // The app used 70 of 160 minutes: 70 / 160 = 43.75%, and 4200 s formats as "1h 10m".
        DayDetailActivity activity = start(DayDetailActivity.class, detail(DayDetailActivity.class, 70 * 60_000L, today, 160 * 60_000L));

        assertEquals("Mail", activity.getActionBar().getTitle().toString());
        assertEquals("1h 10m", text(activity, R.id.total_usage));
        assertEquals("43.75% of today's usage", text(activity, R.id.total_percentage));
        assertEquals("( " + DateUtils.formatDate(today) + " )", text(activity, R.id.used_on));
        assertEquals(PKG, text(activity, R.id.tv_pkg));
        assertEquals("2.1", text(activity, R.id.tv_version));
        assertEquals("Version code: 21", text(activity, R.id.tv_version_code));
        // With the default 24-hour setting the install time uses the HH pattern.
        assertEquals("Last installed: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(INSTALLED)),
                text(activity, R.id.tv_last_install));
        // 24 bars, x = hour + 1, in hours.
        BarChart chart = activity.findViewById(R.id.chart1);
        assertEquals(24, chart.getData().getEntryCount());
        assertEquals(0.5f, bar(activity, 10), 1e-4f);
        assertEquals(2f / 3, bar(activity, 15), 1e-4f);
        // There is no row in the 10 hour, so bar 11 is exactly zero.
        assertEquals(0f, bar(activity, 11), 0f);
        // x = 15 is the 14 hour, since x is the hour plus one.
        assertEquals("14:00", chart.getXAxis().f.getFormattedValue(15));
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;
        // The visible range holds the bar of the current hour, so the chart opens scrolled to now.
        assertTrue(chart.getLowestVisibleX() < hour && hour < chart.getHighestVisibleX());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.graph_Card).getVisibility());

        assertButtonOpensTimeline(activity, "day");
    }

    @Test
    public void twelveHourSettingShowsInstallTimeAndHoursWithAmPm() throws Exception {
        // commit writes the setting synchronously before the screen reads it; false selects the
        // 12-hour format.
        PrefsHelper.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("24_formate", false).commit();
        String today = DateUtils.today();

        DayDetailActivity activity = start(DayDetailActivity.class, detail(DayDetailActivity.class, HOUR, today, 2 * HOUR));

        assertEquals("Last installed: " + new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault()).format(new Date(INSTALLED)),
                text(activity, R.id.tv_last_install));
        BarChart chart = activity.findViewById(R.id.chart1);
        // x = 15 is hour 14, shown as "2 PM"; x = 1 is hour 0, shown as "12 AM".
        assertEquals("2 PM", chart.getXAxis().f.getFormattedValue(15));
        assertEquals("12 AM", chart.getXAxis().f.getFormattedValue(1));
    }

    @Test
    public void aDetailWithoutATotalShowsNoShare() throws Exception {
        DayDetailActivity activity = start(DayDetailActivity.class, detail(DayDetailActivity.class, HOUR, DateUtils.today(), 0));
        // With a zero period total the share is shown as 0.0%.
        assertEquals("0.0% of today's usage", text(activity, R.id.total_percentage));
    }

    @Test
    public void monthDetailShowsTheAppsMonthWithADailyChart() throws Exception {
        String month = DateUtils.currentMonth();
        // Two rows on day 3 add up to 3 h for bar x = 3; the day-4 row is another app's, so bar 4
        // is zero.
        insert("TodayTotal", PKG, 2 * HOUR, month + "-03 10:00:00");
        insert("TodayTotal", PKG, HOUR, month + "-03 20:00:00");
        insert("TodayTotal", "com.example.maps", HOUR, month + "-04 10:00:00");

        MonthDetailActivity activity = start(MonthDetailActivity.class, detail(MonthDetailActivity.class, 3 * HOUR, month, 12 * HOUR));

        assertEquals("Mail", activity.getActionBar().getTitle().toString());
        assertEquals("3h", text(activity, R.id.total_usage));
        // 3 h of 12 h is 25%; only the number at the start of the text is checked.
        assertTrue(text(activity, R.id.total_percentage).startsWith("25.0"));
        assertEquals("( " + DateUtils.formatDate(month) + " )", text(activity, R.id.used_on));
        BarChart chart = activity.findViewById(R.id.chart1);
        // One bar per day of the current month, e.g. 30 in April.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), chart.getData().getEntryCount());
        assertEquals(3f, bar(activity, 3), 1e-4f);
        assertEquals(0f, bar(activity, 4), 0f);

        assertButtonOpensTimeline(activity, "month");
    }

    @Test
    public void yearDetailShowsTheAppsYearWithAMonthlyChart() throws Exception {
        String year = DateUtils.currentYear();
        insert("MonthTotal", PKG, 5 * HOUR, year + "-02-10 10:00:00");
        // The same month one year earlier must not reach this year's chart.
        insert("MonthTotal", PKG, 20 * HOUR, (Integer.parseInt(year) - 1) + "-02-10 10:00:00");

        YearDetailActivity activity = start(YearDetailActivity.class, detail(YearDetailActivity.class, 5 * HOUR, year, 10 * HOUR));

        assertEquals("Mail", activity.getActionBar().getTitle().toString());
        // 5 h is 18000 s, which formats as "5h" with no zero minutes or seconds.
        assertEquals("5h", text(activity, R.id.total_usage));
        BarChart chart = activity.findViewById(R.id.chart1);
        assertEquals(12, chart.getData().getEntryCount());
        assertEquals(5f, bar(activity, 2), 1e-4f);
        assertEquals(0f, bar(activity, 3), 0f);
        // Bar x = 2 is February, the short month name at index 1 in the default locale.
        assertEquals(new java.text.DateFormatSymbols().getShortMonths()[1], chart.getXAxis().f.getFormattedValue(2));

        assertButtonOpensTimeline(activity, "year");
    }
}
