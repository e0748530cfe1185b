/*
 * Checks the three usage lists of the main screen against rows inserted straight into the
 * TodayTotal, MonthTotal and YearTotal tables. setUp rebuilds the database, grants usage access
 * and installs two labelled packages, so the rows can show app names and versions. Each test
 * starts MainActivity, reads the row texts and the period total, and opens a detail screen from
 * the first row. It then picks another period in the title's dialog and checks the reloaded list.
 * The day test also checks that a local "updated" broadcast reloads the day on screen.
 */
package com.obvirex.AU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirex.AU.activities.DayDetailActivity;
import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.activities.MonthDetailActivity;
import com.obvirex.AU.activities.YearDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.usage2.UsageDatabase;
import broadcast.LocalBroadcastHub;
import database.DatabaseHelper;

/** The Today, Month and Year lists of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // A fresh database for each test: the helper is process-wide.
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        // Usage access is granted so the screen loads its lists; MainScreenTest shows the blocking
        // dialog that appears when it is denied.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        // packageName + "_preferences" is the file the default SharedPreferences use, so code
        // reading the default preferences sees these flags.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("Done_setup", true).putBoolean("CardView", true).commit();
        // The version name "3.0" is expected to appear in the Maps row.
        install("com.example.maps", "Maps", "3.0");
        install("com.example.mail", "Mail", "2.1");
        // Fills UsageDatabase.sharedHelper, which insertTotal writes through.
        new UsageDatabase(context);
    }

    @After
    public void tearDown() {
        // Runs the remaining lifecycle steps so the activity's registrations end before the next
        // test.
        if (controller != null) controller.pause().stop().destroy();
    }

    private void install(String pkg, String label, String version) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * totalTime is stored as a decimal string of milliseconds; createdAt decides which day, month
     * or year the row belongs to.
     */
    static void insertTotal(String table, String pkg, long total, String createdAt) {
        ContentValues values = new ContentValues();
        values.put("pkgName", pkg);
        values.put("totalTime", String.valueOf(total));
        values.put("createdAt", createdAt);
        UsageDatabase.sharedHelper.getWritableDatabase().insert(table, null, values);
    }

    /**
     * Formats the moment that lies the given number of days back from now, keeping the current
     * time of day, with the given pattern.
     */
    static String daysAgo(int days, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat(pattern, Locale.US).format(c.getTime());
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Depth-first walk that collects the text of every TextView in a row, in layout order.
     */
    private static List<String> texts(View row) {
        List<String> out = new ArrayList<>();
        if (row instanceof TextView) out.add(((TextView) row).getText().toString());
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) out.addAll(texts(((ViewGroup) row).getChildAt(i)));
        }
        return out;
    }

    private static String rowText(RecyclerView list, int position) {
        // getChildAt indexes the laid-out children, which matches the row position here because
        // the lists are short and unscrolled.
        return String.join("|", texts(list.getChildAt(position)));
    }

    private static void clickPositive(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dayList_showsTodayLargestFirst_opensDetail_pickedDayAndUpdateReload() {
        String now = daysAgo(0, "yyyy-MM-dd HH:mm:ss");
        insertTotal("TodayTotal", "com.example.mail", 600_000, now);
        // Maps gets an hour and mail ten minutes, so Maps is expected first; mail's row from
        // yesterday must stay off today's list.
        insertTotal("TodayTotal", "com.example.maps", 3_600_000, now);
        insertTotal("TodayTotal", "com.example.mail", 120_000, daysAgo(1, "yyyy-MM-dd HH:mm:ss"));
        MainActivity activity = start();

        RecyclerView list = activity.findViewById(R.id.recycler_view_today);
        assertEquals(2, list.getChildCount());
        assertTrue(rowText(list, 0), rowText(list, 0).contains("Maps") && rowText(list, 0).contains("3.0")
                && rowText(list, 0).contains("1h"));
        assertTrue(rowText(list, 1), rowText(list, 1).contains("Mail") && rowText(list, 1).contains("10m"));
        // 3,600,000 + 600,000 ms = 4,200,000 ms, shown as "1h 10m"; yesterday's 120,000 ms is not
        // counted.
        assertEquals("1h 10m", ((TextView) activity.findViewById(R.id.textView_total_day)).getText().toString());

        list.getChildAt(0).performClick();
        // The click is expected to start the day detail with the date, the day total and, under
        // "Today", the clicked row's map.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(daysAgo(0, "yyyy-MM-dd"), detail.getStringExtra("date"));
        assertEquals(4_200_000L, detail.getLongExtra("total", 0));
        assertEquals("com.example.maps", ((HashMap) detail.getSerializableExtra("Today")).get("pkgName"));

        // The title opens a date picker that stops at today; yesterday reloads the list.
        activity.findViewById(R.id.textView_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        clickPositive(picker);
        // Yesterday holds only mail's 120,000 ms, so one row and a total of "2m".
        assertEquals(1, list.getChildCount());
        assertEquals("2m", ((TextView) activity.findViewById(R.id.textView_total_day)).getText().toString());

        // New rows of the shown day appear on the local "updated" broadcast.
        insertTotal("TodayTotal", "com.example.maps", 60_000, daysAgo(1, "yyyy-MM-dd HH:mm:ss"));
        // The broadcast must follow the insert; idling the looper delivers it and runs the reload.
        LocalBroadcastHub.getInstance(activity).sendBroadcast(new Intent("updated"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        // 120,000 + 60,000 ms = 180,000 ms, shown as "3m".
        assertEquals("3m", ((TextView) activity.findViewById(R.id.textView_total_day)).getText().toString());
    }

    @Test
    public void monthList_showsMonthTotals_opensDetail_andReloadsPickedMonth() {
        // Only this row falls in the current month: 7,200,000 ms, shown as "2h".
        insertTotal("MonthTotal", "com.example.mail", 7_200_000, daysAgo(0, "yyyy-MM-dd HH:mm:ss"));
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        String lastMonth = new SimpleDateFormat("yyyy-MM", Locale.US).format(last.getTime());
        // The 15th at 10:00 lies inside last month whatever its length.
        insertTotal("MonthTotal", "com.example.maps", 60_000, lastMonth + "-15 10:00:00");
        insertTotal("MonthTotal", "com.example.mail", 30_000, lastMonth + "-15 10:00:00");
        MainActivity activity = start();

        RecyclerView list = activity.findViewById(R.id.recycler_view_month);
        assertEquals(1, list.getChildCount());
        assertTrue(rowText(list, 0), rowText(list, 0).contains("Mail") && rowText(list, 0).contains("2h"));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonthDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(daysAgo(0, "yyyy-MM"), detail.getStringExtra("date"));

        activity.findViewById(R.id.textView_title_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The depth-first walk yields the month wheel first and the year wheel second.
        List<NumberPicker> wheels = pickers(picker.getWindow().getDecorView());
        NumberPicker month = wheels.get(0);
        NumberPicker year = wheels.get(1);
        // No month after the current one can be chosen.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), month.getMaxValue());
        // NumberPicker clamps values to its range, so the month limit is widened before the month
        // is set: in January last month is 11, above the current limit of 0.
        year.setValue(last.get(Calendar.YEAR));
        month.setMaxValue(11); // what the year wheel does when the user turns it
        month.setValue(last.get(Calendar.MONTH));
        clickPositive(picker);
        assertEquals(2, list.getChildCount());
        assertTrue(rowText(list, 0), rowText(list, 0).contains("Maps"));
        // Last month's rows sum to 60,000 + 30,000 ms = 90,000 ms, shown as "1m 30s", with Maps
        // first as the larger.
        assertEquals("1m 30s", ((TextView) activity.findViewById(R.id.textView_total_month)).getText().toString());
    }

    @Test
    public void yearList_showsYearTotals_opensDetail_andReloadsPickedYear() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // 90,000,000 ms is 25 hours, shown as "25h" rather than rolled into days.
        insertTotal("YearTotal", "com.example.maps", 90_000_000, thisYear + "-01-02 10:00:00");
        // Last year's row must only show after that year is picked.
        insertTotal("YearTotal", "com.example.mail", 45_000, (thisYear - 1) + "-06-01 10:00:00");
        MainActivity activity = start();

        RecyclerView list = activity.findViewById(R.id.recycler_view_year);
        assertEquals(1, list.getChildCount());
        assertTrue(rowText(list, 0), rowText(list, 0).contains("Maps") && rowText(list, 0).contains("25h"));
        // The title shows the year padded with spaces inside parentheses.
        assertEquals(" ( " + thisYear + " ) ",
                ((TextView) activity.findViewById(R.id.textView_title_year)).getText().toString());
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(YearDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(90_000_000L, detail.getLongExtra("total", 0));

        activity.findViewById(R.id.textView_title_year).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = pickers(picker.getWindow().getDecorView()).get(0);
        // No year after the current one can be picked.
        assertEquals(thisYear, year.getMaxValue());
        year.setValue(thisYear - 1);
        clickPositive(picker);
        assertEquals(1, list.getChildCount());
        // Last year's 45,000 ms is shown as "45s".
        assertTrue(rowText(list, 0), rowText(list, 0).contains("Mail") && rowText(list, 0).contains("45s"));
        assertEquals(" ( " + (thisYear - 1) + " ) ",
                ((TextView) activity.findViewById(R.id.textView_title_year)).getText().toString());

        // Cancel closes the picker without a reload.
        activity.findViewById(R.id.textView6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel dismisses the dialog, and the title still naming last year shows that no reload
        // took place.
        assertTrue(!again.isShowing());
        assertEquals(" ( " + (thisYear - 1) + " ) ",
                ((TextView) activity.findViewById(R.id.textView_title_year)).getText().toString());
    }

    private static List<NumberPicker> pickers(View view) {
        List<NumberPicker> out = new ArrayList<>();
        // The else-if stops at a NumberPicker, so its own inner views are not walked.
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(pickers(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
