/*
 * Computes average usage per day, month and year from the usage database and shows each as a label
 * with a formatted duration plus a donut progress ring. onCreate does all of the work in one pass:
 * it binds the views, then runs six queries through UsageDatabase.sharedHelper against the
 * TodayTotal, MonthTotal and YearTotal tables. The first three passes average totalTime over the
 * distinct period keys taken from createdAt. The next three compare that average with the largest
 * per-period sum of app totals to get a percentage. Each duration and percentage pair is also
 * handed to a click listener on one of the four cards.
 */
package com.obvirex.AU.activities;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.obvirex.AU.R;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import listeners.CardClickListener;
import app.chart.MobileAdsInitListener;
import app.usage2.UsageDatabase;

import utils.DateUtils;

import locale.LocaleHelper;

import i.s_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.compat.f_2;

public final class StatisticsActivity extends s_2 {
    public static final int NO_VALUE = 0;

    /**
     * Bound in onCreate; the ids pair textViewToday with donut_progress, textViewMonth with
     * donut_progress1 and textViewYear with donut_progress2.
     */
    public TextView todayLabel;
    public DonutProgress todayProgress;
    public TextView monthLabel;
    public DonutProgress monthProgress;
    public TextView yearLabel;
    public DonutProgress yearProgress;
    public CardView cardToday;
    public CardView cardMonth;
    public CardView cardDay;
    public CardView cardMonthDetail;

    public AdManagerAdView adView;

    @Override
    public final void attachBaseContext(Context newBase) {
        // LocaleHelper.wrap's result is passed up in place of newBase, so every resource lookup in
        // this activity, including the label strings, goes through the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        J(toolbar);
        f_2 actionBar = H();
        if (actionBar != null) {
            actionBar.a0(true);
        }

        todayLabel = (TextView) findViewById(R.id.textViewToday);
        todayProgress = (DonutProgress) findViewById(R.id.donut_progress);
        monthLabel = (TextView) findViewById(R.id.textViewMonth);
        monthProgress = (DonutProgress) findViewById(R.id.donut_progress1);
        yearLabel = (TextView) findViewById(R.id.textViewYear);
        yearProgress = (DonutProgress) findViewById(R.id.donut_progress2);
        cardToday = (CardView) findViewById(R.id.cardView);
        cardMonth = (CardView) findViewById(R.id.cardView3);
        cardDay = (CardView) findViewById(R.id.cardView_day);
        cardMonthDetail = (CardView) findViewById(R.id.cardView_month);

        // open the database to execute SQL queries
        new UsageDatabase(this);

        SQLiteDatabase sqLiteDatabase;
        ArrayList<String> days;

        // Average per day: totalTime is summed over every TodayTotal row and divided by the number
        // of distinct day keys, so rows of 300 and 500 on one day and 400 on another give 1200 / 2
        // = 600.
        long total_activity_time_today = 0;
        sqLiteDatabase = UsageDatabase.sharedHelper.getReadableDatabase();
        days = new ArrayList<>();
        Log.d("OpenHelper", "getAverageDay: SELECT * FROM TodayTotal");
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM TodayTotal", null);
        if (cursor.moveToFirst()) {
            do {
                // totalTime is stored as text; Long.parseLong throws NumberFormatException on a
                // non-numeric value.
                total_activity_time_today += Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("totalTime")));
                // days is a list, so contains is a linear scan; each key is added once, making
                // days.size() the count of distinct periods.
                if (!days.contains(DateUtils.toDayKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt")))))
                    days.add(DateUtils.toDayKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt"))));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Skipping the division on an empty table leaves the average at 0 instead of dividing by
        // zero.
        if (days.size() != 0)
            total_activity_time_today = total_activity_time_today / days.size();

        // Same averaging as above, but rows are grouped by toMonthKey, giving the mean per
        // distinct month.
        long total_activity_time_month = 0;
        sqLiteDatabase = UsageDatabase.sharedHelper.getReadableDatabase();
        days = new ArrayList<>();
        Log.d("OpenHelper", "getAverageDay: SELECT * FROM MonthTotal");
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM MonthTotal", null);
        if (cursor.moveToFirst()) {
            do {
                total_activity_time_month += Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("totalTime")));
                if (!days.contains(DateUtils.toMonthKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt")))))
                    days.add(DateUtils.toMonthKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt"))));
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (days.size() != 0)
            total_activity_time_month = total_activity_time_month / days.size();

        // Same averaging again, grouped by toYearKey, giving the mean per distinct year.
        long total_activity_time_year = 0;
        sqLiteDatabase = UsageDatabase.sharedHelper.getReadableDatabase();
        days = new ArrayList<>();
        Log.d("OpenHelper", "getAverageDay: SELECT * FROM YearTotal");
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM YearTotal", null);
        if (cursor.moveToFirst()) {
            do {
                total_activity_time_year += Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("totalTime")));
                if (!days.contains(DateUtils.toYearKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt")))))
                    days.add(DateUtils.toYearKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt"))));
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (days.size() != 0)
            total_activity_time_year = total_activity_time_year / days.size();

        // totalActivityToday ends as the largest sum of all app totals found for any single day,
        // and it is the denominator of the percentage.
        double percentage_today = 0;
        long sumActivityToday = 0;
        long totalActivityToday = 0;
        sqLiteDatabase = UsageDatabase.sharedHelper.getReadableDatabase();
        days = new ArrayList<>();
        Log.d("OpenHelper", "getAverageDay: SELECT * FROM TodayTotal");
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM TodayTotal", null);
        if (cursor.moveToFirst()) {
            do {
                sumActivityToday += Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("totalTime")));
                if (!days.contains(DateUtils.toDayKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt")))))
                    days.add(DateUtils.toDayKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt"))));
                // getDayTotals runs once per row, so a day with several rows is summed again each
                // time, which does not change the maximum.
                LinkedHashMap dayUsage = UsageDatabase.getDayTotals(DateUtils.toDayKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt"))));
                // sum the usage of all apps on that day
                long tempActivityTime = 0;
                for (int i = 0; i < dayUsage.size(); i++) {
                    // Entries are visited in the LinkedHashMap's insertion order through
                    // keySet().toArray(); each value is a HashMap whose totalTime string is
                    // parsed.
                    tempActivityTime += Long.valueOf((String) ((HashMap) dayUsage.get((String) dayUsage.keySet().toArray()[i])).get("totalTime"));
                }
                // Keeps the largest per-day sum seen so far.
                if (tempActivityTime > totalActivityToday)
                    totalActivityToday = tempActivityTime;
            } while (cursor.moveToNext());
        }
        cursor.close();
        // With no rows the sum is still 0, so the percentage is 0. Otherwise, with a sum of 1200
        // over 2 days the long division gives 600, and if the busiest day totals 800, 600 / 800 *
        // 100 rounds to 75.
        if (days.size() == 0)
            percentage_today = sumActivityToday;
        else
            percentage_today = Math.round((sumActivityToday / days.size()) / (double) totalActivityToday * 100);

        // Same percentage rule as above, per month, using getMonthTotals.
        double percentage_month = 0;
        long sumActivityMonth = 0;
        long totalActivityMonth = 0;
        sqLiteDatabase = UsageDatabase.sharedHelper.getReadableDatabase();
        days = new ArrayList<>();
        Log.d("OpenHelper", "getAverageDay: SELECT * FROM MonthTotal");
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM MonthTotal", null);
        if (cursor.moveToFirst()) {
            do {
                sumActivityMonth += Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("totalTime")));
                if (!days.contains(DateUtils.toMonthKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt")))))
                    days.add(DateUtils.toMonthKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt"))));
                LinkedHashMap monthUsage = UsageDatabase.getMonthTotals(DateUtils.toMonthKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt"))));
                // sum the usage of all apps in that month
                long tempActivityTime = 0;
                for (int i = 0; i < monthUsage.size(); i++) {
                    tempActivityTime += Long.valueOf((String) ((HashMap) monthUsage.get((String) monthUsage.keySet().toArray()[i])).get("totalTime"));
                }
                if (tempActivityTime > totalActivityMonth)
                    totalActivityMonth = tempActivityTime;
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (days.size() == 0)
            percentage_month = sumActivityMonth;
        else
            percentage_month = Math.round((sumActivityMonth / days.size()) / (double) totalActivityMonth * 100);

        // Same percentage rule as above, per year, using getYearTotals.
        double percentage_year = 0;
        long sumActivityYear = 0;
        long totalActivityYear = 0;
        sqLiteDatabase = UsageDatabase.sharedHelper.getReadableDatabase();
        days = new ArrayList<>();
        Log.d("OpenHelper", "getAverageDay: SELECT * FROM YearTotal");
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM YearTotal", null);
        if (cursor.moveToFirst()) {
            do {
                sumActivityYear += Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("totalTime")));
                if (!days.contains(DateUtils.toYearKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt")))))
                    days.add(DateUtils.toYearKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt"))));
                LinkedHashMap yearUsage = UsageDatabase.getYearTotals(DateUtils.toYearKey(cursor.getString(cursor.getColumnIndexOrThrow("createdAt"))));
                // sum the usage of all apps in that year
                long tempActivityTime = 0;
                for (int i = 0; i < yearUsage.size(); i++) {
                    tempActivityTime += Long.valueOf((String) ((HashMap) yearUsage.get((String) yearUsage.keySet().toArray()[i])).get("totalTime"));
                }
                if (tempActivityTime > totalActivityYear)
                    totalActivityYear = tempActivityTime;
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (days.size() == 0)
            percentage_year = sumActivityYear;
        else
            percentage_year = Math.round((sumActivityYear / days.size()) / (double) totalActivityYear * 100);


        // The month and year labels put the duration on a new line after the resource string; the
        // daily label keeps it on the same line.
        todayLabel.setText(getResources().getString(R.string.average_daily_usage)+" ( "+ DateUtils.formatDuration(this, total_activity_time_today)+ ") ");
        // Math.round already yields a whole number, so the int cast only narrows the type for
        // setProgress.
        todayProgress.setProgress((int) percentage_today);
        monthLabel.setText(getResources().getString(R.string.average_monthly)+"\n ( "+ DateUtils.formatDuration(this, total_activity_time_month)+ ") ");
        monthProgress.setProgress((int) percentage_month);
        yearLabel.setText(getResources().getString(R.string.average_yearly)+"\n ( "+ DateUtils.formatDuration(this, total_activity_time_year)+ ") ");
        yearProgress.setProgress((int) percentage_year);

        // The last argument differs per card, from 0 to 3. The day detail card reuses the daily
        // figures and the month detail card reuses the monthly ones; the yearly figures go to no
        // card.
        cardToday.setOnClickListener(new CardClickListener(this, total_activity_time_today, percentage_today, 0));

        cardMonth.setOnClickListener(new CardClickListener(this, total_activity_time_month, percentage_month, 1));

        cardDay.setOnClickListener(new CardClickListener(this, total_activity_time_today, percentage_today, 2));

        cardMonthDetail.setOnClickListener(new CardClickListener(this, total_activity_time_month, percentage_month, 3));

        MobileAds.a(this, new MobileAdsInitListener(this, 11));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled, and true is returned for every item, so no selection
        // reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
