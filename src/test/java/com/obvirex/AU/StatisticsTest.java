/*
 * Robolectric tests of the statistics overview and its daily and monthly chart screens, fed by
 * rows written straight into the TodayTotal, MonthTotal and YearTotal tables of the shared usage
 * database. openDatabase clears the static helpers and opens a new UsageDatabase before each test,
 * and insert writes through UsageDatabase.sharedHelper, so it can only run after that. Each test
 * builds a screen, idles the main looper where charts load, then reads text views, the extras of
 * the started intents and the chart's bar entries. tapBar sends a down and up pair at a bar's
 * centre and expects the screen to log that bar's bounds once.
 */
package com.obvirex.AU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.obvirex.AU.activities.DailyStatisticsActivity;
import com.obvirex.AU.activities.MonthlyStatisticsActivity;
import com.obvirex.AU.activities.StatisticsActivity;

import app.usage2.UsageDatabase;
import database.DatabaseHelper;
import utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * One hour in milliseconds, the unit totalTime is stored in.
     */
    private static final long HOUR = 3600_000L;

    @Before
    public void openDatabase() {
        // The helper is process-wide; each test has a new application and database.
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        // insert reads UsageDatabase.sharedHelper, which the tests expect this construction to
        // fill.
        new UsageDatabase(RuntimeEnvironment.getApplication());
    }

    private static void insert(String table, String pkg, long totalTime, String createdAt) {
        ContentValues values = new ContentValues();
        values.put("pkgName", pkg);
        // totalTime is written as decimal text of milliseconds and createdAt as "yyyy-MM-dd
        // HH:mm:ss" text; the screens group rows into days, months and years from createdAt.
        values.put("totalTime", String.valueOf(totalTime));
        values.put("createdAt", createdAt);
        UsageDatabase.sharedHelper.getWritableDatabase().insert(table, null, values);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Substring match anywhere in the subtree, with no visibility check, unlike StartTest.find.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static BarEntry entryAt(BarChart chart, int x) {
        for (BarEntry entry : ((BarDataSet) chart.getData().getDataSetByIndex(0)).getValues()) {
            // The entry is picked by its firstValue, the bar's x position; a missing bar fails the
            // test with an AssertionError rather than returning null.
            if (entry.firstValue == x) return entry;
        }
        throw new AssertionError("no bar at " + x);
    }

    /** Taps the bar as a finger would; the screen logs the tapped bar's bounds. */
    private static void tapBar(BarChart chart, BarEntry entry) {
        RectF bar = new RectF();
        // getBarBounds fills the rectangle with the bar's bounds in view pixels; the down and up
        // events 50 ms apart at its centre make a tap.
        chart.getBarBounds(entry, bar);
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.centerX(), bar.centerY(), 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bar.centerX(), bar.centerY(), 0));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("bounds");
        // Exactly one line under the "bounds" tag, equal to RectF.toString of the same rectangle,
        // so the screen must log the bounds of the bar that was tapped.
        assertEquals(1, logs.size());
        assertEquals(bar.toString(), logs.get(0).msg);
    }

    private static void assertVisible(BarChart chart, int x) {
        // At most 8 x units are visible, and x lies strictly inside the window; for example a
        // window from 10.5 to 18.5 shows day 15 but fails for day 20.
        assertTrue(chart.getHighestVisibleX() - chart.getLowestVisibleX() <= 8f);
        assertTrue(chart.getLowestVisibleX() < x && x < chart.getHighestVisibleX());
    }

    @Test
    public void statisticsShowTheAveragesAndTheCardsOpenTheCharts() {
        // Days: 5 h and 4 h, average 4 h 30 m, 90% of the largest day.
        insert("TodayTotal", "com.example.mail", 3 * HOUR, "2026-03-01 10:00:00");
        insert("TodayTotal", "com.example.maps", 2 * HOUR, "2026-03-01 12:00:00");
        insert("TodayTotal", "com.example.mail", 4 * HOUR, "2026-03-02 09:00:00");
        // Months: 30 h and 60 h, average 45 h, 75%.
        insert("MonthTotal", "com.example.mail", 30 * HOUR, "2026-02-10 10:00:00");
        insert("MonthTotal", "com.example.mail", 20 * HOUR, "2026-03-05 10:00:00");
        insert("MonthTotal", "com.example.maps", 40 * HOUR, "2026-03-06 10:00:00");
        // Years: 100 h and 300 h, average 200 h, 67%.
        insert("YearTotal", "com.example.mail", 100 * HOUR, "2025-06-01 10:00:00");
        insert("YearTotal", "com.example.mail", 300 * HOUR, "2026-01-01 10:00:00");

        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();

        // Years: 100 h and 300 h average 200 h, and 200 / 300 is 66.7%, which must show as "67%",
        // so the percentage is rounded rather than truncated. The expected text keeps the space
        // after the opening parenthesis.
        assertTrue(text(activity, R.id.textViewToday).contains("( 4h 30m)"));
        assertEquals("90%", text(activity, R.id.donut_progress));
        assertTrue(text(activity, R.id.textViewMonth).contains("( 45h)"));
        assertEquals("75%", text(activity, R.id.donut_progress1));
        assertTrue(text(activity, R.id.textViewYear).contains("( 200h)"));
        assertEquals("67%", text(activity, R.id.donut_progress2));

        activity.findViewById(R.id.cardView).performClick();
        Intent daily = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyStatisticsActivity.class.getName(), daily.getComponent().getClassName());
        // The day figures travel under the keys "monthTime" and "monthPercentage", the same extras
        // the daily test passes to DailyStatisticsActivity.
        assertEquals("4h 30m", daily.getStringExtra("monthTime"));
        assertEquals(90, daily.getIntExtra("monthPercentage", -1));

        activity.findViewById(R.id.cardView_month).performClick();
        Intent monthly = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonthlyStatisticsActivity.class.getName(), monthly.getComponent().getClassName());
        // The month figures travel under "yearTime" and "yearPercentage", as the monthly test
        // passes them.
        assertEquals("45h", monthly.getStringExtra("yearTime"));
        assertEquals(75, monthly.getIntExtra("yearPercentage", -1));
    }

    @Test
    public void aDayWithNoUsageDoesNotResetTheLargestDay() {
        insert("TodayTotal", "com.example.mail", 2 * HOUR, "2026-03-01 10:00:00");
        // The zero-usage rows still count as a day, month and year in the averages, so each
        // average is halved while the largest stays 2 h, giving 50% on all three cards.
        insert("TodayTotal", "com.example.mail", 0, "2026-03-02 10:00:00");
        // The same for a month and a year with no usage.
        insert("MonthTotal", "com.example.mail", 2 * HOUR, "2026-02-10 10:00:00");
        insert("MonthTotal", "com.example.mail", 0, "2026-03-05 10:00:00");
        insert("YearTotal", "com.example.mail", 2 * HOUR, "2025-06-01 10:00:00");
        insert("YearTotal", "com.example.mail", 0, "2026-01-01 10:00:00");

        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();

        // Average 1 h of a largest day of 2 h.
        assertTrue(text(activity, R.id.textViewToday).contains("( 1h)"));
        assertEquals("50%", text(activity, R.id.donut_progress));
        assertEquals("50%", text(activity, R.id.donut_progress1));
        assertEquals("50%", text(activity, R.id.donut_progress2));
    }

    @Test
    public void dailyChartHasADayBarPerDayOfTheMonthAndATapShowsTheBar() {
        // Rows stamped with the current time fall in today's bar; the 2020 row is outside the
        // current month and must not add to any bar.
        String now = DateUtils.getCurrentDateTime();
        insert("TodayTotal", "com.example.mail", HOUR, now);
        insert("TodayTotal", "com.example.maps", HOUR / 2, now);
        insert("TodayTotal", "com.example.mail", 5 * HOUR, "2020-01-01 10:00:00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyStatisticsActivity.class)
                .putExtra("monthTime", "4h 30m").putExtra("monthPercentage", 90);

        DailyStatisticsActivity activity = Robolectric.buildActivity(DailyStatisticsActivity.class, intent).setup().get();
        // Idling lets any posted work finish before the chart is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(showsText(activity.findViewById(R.id.toolbar_layout), "Average daily usage ( 4h 30m)"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.graph_Card).getVisibility());
        BarChart chart = activity.findViewById(R.id.chart1);
        Calendar today = Calendar.getInstance();
        // One bar per day of the current month, from 28 to 31 depending on the month.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), chart.getData().getEntryCount());
        int day = today.get(Calendar.DAY_OF_MONTH);
        BarEntry todayBar = entryAt(chart, day);
        // secondValue holds hours: 1 h plus 0.5 h gives 1.5.
        assertEquals(1.5f, todayBar.secondValue, 1e-4f);
        assertVisible(chart, day);

        tapBar(chart, todayBar);
    }

    @Test
    public void monthlyChartHasAMonthBarPerMonthOfTheYearAndATapShowsTheBar() {
        String now = DateUtils.getCurrentDateTime();
        insert("MonthTotal", "com.example.mail", 10 * HOUR, now);
        insert("MonthTotal", "com.example.maps", 5 * HOUR, now);
        insert("MonthTotal", "com.example.mail", 7 * HOUR, "2020-01-01 10:00:00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthlyStatisticsActivity.class)
                .putExtra("yearTime", "45h").putExtra("yearPercentage", 75);

        MonthlyStatisticsActivity activity = Robolectric.buildActivity(MonthlyStatisticsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(showsText(activity.findViewById(R.id.toolbar_layout), "Average monthly usage( 45h)"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.graph_Card).getVisibility());
        BarChart chart = activity.findViewById(R.id.chart1);
        // One bar per month, with x running from 1 to 12; Calendar.MONTH is zero-based, hence the
        // +1 below.
        assertEquals(12, chart.getData().getEntryCount());
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        BarEntry monthBar = entryAt(chart, month);
        // The two current rows add up to 10 h plus 5 h, 15 h, while the 2020 row is left out.
        assertEquals(15f, monthBar.secondValue, 1e-4f);
        // The axis labels x with the locale's short month name; for example x = 3 reads index 2 of
        // getShortMonths, "Mar" in English.
        assertEquals(new DateFormatSymbols().getShortMonths()[month - 1], chart.getXAxis().f.getFormattedValue(month));
        assertVisible(chart, month);

        tapBar(chart, monthBar);
    }
}
