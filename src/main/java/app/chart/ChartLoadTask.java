/*
 * Runs one of four background jobs chosen by taskType, casting target to the matching type in
 * every AsyncTask callback. For types 0 to 2 it sums the totalTime column of HourTotal, TodayTotal
 * or MonthTotal rows for one package, per hour, day or month, stores the sums as strings on the
 * detail activity and hands them to its bar chart. For type 3 it builds a query URL from an ad
 * requester's fields and loads it into that requester's WebView. onPreExecute must run first on
 * the UI thread, because it assigns the activity's barChart, which the updates posted from
 * doInBackground and then setupChart (called from onPostExecute) both use.
 */
package app.chart;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.DayDetailActivity;
import com.obvirex.AU.activities.MonthDetailActivity;
import com.obvirex.AU.activities.YearDetailActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.internal.ads.e9_2;
import com.google.android.gms.internal.ads.f9_2;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.measurement.y1_2;

import app.formatter.AxisValueFormatter;
import app.formatter.ChartMarkerView;
import app.formatter.DayAxisFormatter;
import app.helper.CursorUtils;
import prefs.PrefsHelper;
import app.usage2.UsageDatabase;
import utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A raw AsyncTask: the execute arguments are ignored, and the result is null for the chart types
 * and the built URL String for type 3, which onPostExecute casts back.
 */
public final class ChartLoadTask extends AsyncTask {
    // 0: day chart, 1: month chart, 2: year chart, 3: ad page URL
    public final int taskType;
    // The detail activity for the chart tasks, the ad requester for the ad task
    public final Object target;

    /**
     * taskType must match the class of the activity passed, because each callback casts target by
     * taskType alone. With 3 or more, doInBackground casts target to h8.i_2, and onPreExecute and
     * setupChart do nothing.
     */
    public ChartLoadTask(i.s_2 activity, int taskType) {
        this.taskType = taskType;
        this.target = activity;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        switch (taskType) {
            case 0:
                loadChartData();
                return null;
            case 1:
                loadChartData();
                return null;
            case 2:
                loadChartData();
                return null;
            default:
                h8.i_2 adRequester = (h8.i_2) target;
                try {
                    // Waits at most 1000 ms on adRequester.A. On interruption, failure or timeout,
                    // the exception goes to ps.h, F keeps its previous value, and the URL is still
                    // built.
                    adRequester.F = (e9_2) adRequester.A.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    ps.h("", e);
                }
                // Uri.Builder encodes each key and value it appends. The fixed parameters come
                // first, then one parameter per entry of the A map, in that map's iteration order.
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) qf.d.m());
                mb.b_2 requestParams = adRequester.C;
                builder.appendQueryParameter("query", requestParams.B);
                builder.appendQueryParameter("pubId", requestParams.z);
                builder.appendQueryParameter("mappver", requestParams.D);
                Map extras = (Map) requestParams.A;
                // Each value is cast to String, so every value in the A map must be a String or
                // null.
                for (String key : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = builder.build();
                e9_2 adDataSource = adRequester.F;
                // The URL goes through e9_2.c only when F is set. If that throws f9_2, the
                // unmodified uri is kept and the task still returns a result.
                if (adDataSource != null) {
                    try {
                        Context context = adRequester.B;
                        uri = e9_2.c(uri, adDataSource.b.e(context));
                    } catch (f9_2 e) {
                        ps.h("Unable to process ad data", e);
                    }
                }
                // Only the encoded query is used, not the scheme or path. It is combined with
                // adRequester.o() by CursorUtils.join with "#", and onPostExecute loads the
                // result.
                return CursorUtils.join(adRequester.o(), "#", uri.getEncodedQuery());
        }
    }

    /**
     * Runs on the background thread. It reads the package and selected date from the activity, and
     * stores one total string per bucket back on it. Chart changes are posted with runOnUiThread
     * so the chart view is touched only on the UI thread.
     */
    public final void loadChartData() {
        Object owner = target;
        switch (taskType) {
            case 0:
                DayDetailActivity dayDetailActivity = (DayDetailActivity) owner;
                UsageDatabase usageDatabase = dayDetailActivity.statsLoader;
                // String.valueOf in the query turns a null pkgName into the text "null", so the
                // query still runs and then matches rows only for that text.
                String dayPackage = (String) dayDetailActivity.todayUsage.get("pkgName");
                String dayDate = dayDetailActivity.selectedDate;
                // getClass() throws NullPointerException if statsLoader is null. The queries
                // themselves go through the static UsageDatabase.sharedHelper.
                usageDatabase.getClass();
                SQLiteDatabase readableDatabase = UsageDatabase.sharedHelper.getReadableDatabase();
                ArrayList hourTotals = new ArrayList();
                // 24 passes, one query each, so position h of hourTotals holds the total for hour
                // h of the selected day.
                for (int hour = 0; hour < 24; hour++) {
                    StringBuilder sb = new StringBuilder("select * from  HourTotal where STRFTIME('%Y-%m-%d %H',createdAt) = '");
                    // The date is parsed with the device locale and re-formatted with Locale.US.
                    // If selectedDate does not parse, hourKey stays null, "null" is appended to
                    // the query, and that hour's sum is 0.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String hourKey = null;
                    try {
                        Date date = simpleDateFormat.parse(dayDate);
                        Calendar hourCalendar = Calendar.getInstance();
                        hourCalendar.setTime(date);
                        // The key keeps the selected day and
                        // replaces only the hour, so hour 9 gives "<day> 09" and matches
                        // STRFTIME's two-digit %H.
                        hourCalendar.set(Calendar.HOUR_OF_DAY, hour);
                        hourKey = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US).format(hourCalendar.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    sb.append(hourKey);
                    sb.append("' AND pkgName = ?");
                    // Only pkgName is bound as a parameter. The hour key is built from formatted
                    // digits and concatenated into the SQL.
                    Cursor cursor = readableDatabase.rawQuery(sb.toString(), new String[]{String.valueOf(dayPackage)});
                    long totalTime = 0;
                    // Adds totalTime over every row returned for the hour. With no rows the loop
                    // is skipped and the total is 0.
                    if (cursor.moveToFirst()) {
                        do {
                            totalTime += cursor.getLong(cursor.getColumnIndexOrThrow("totalTime"));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    // Stored as decimal text, for example 4500 becomes "4500", which the entry
                    // loop below parses back.
                    hourTotals.add("" + totalTime);
                }
                dayDetailActivity.appEntries = hourTotals;
                Log.d(dayDetailActivity.tag, "onCreate: " + dayDetailActivity.appEntries.size());
                ArrayList entries = new ArrayList();
                int size = dayDetailActivity.appEntries.size();
                int index = 0;
                // index is incremented before use, so the first constructor argument runs from 1
                // to 24 while the value is read from position index - 1. Hour 0 goes in with 1,
                // and hour 23 with 24.
                while (index < size) {
                    index++;
                    // The text is parsed as float and truncated to long before
                    // DateUtils.longConvertToTimeHourMinutes, whose Float result supplies the
                    // second argument.
                    entries.add(new e7.c_2(index, DateUtils.longConvertToTimeHourMinutes((long) Float.parseFloat(dayDetailActivity.appEntries.get(index - 1))).floatValue()));
                }
                // A new data object is built when the chart has none or when its c() is not
                // positive. Otherwise the existing first set is reused. The chart's data is
                // replaced on the UI thread, where the chart draws it.
                dayDetailActivity.runOnUiThread(() -> {
                    if (dayDetailActivity.barChart.getData() == null || ((e7.a_2) dayDetailActivity.barChart.getData()).c() <= 0) {
                        e7.g_2 dayDataSet = new e7.b_2(dayDetailActivity.getString(R.string.day_states), entries);
                        dayDataSet.e(m7.a_2.a);
                        ArrayList dayDataSets = new ArrayList();
                        dayDataSets.add(dayDataSet);
                        e7.f_2 dayData = new e7.a_2(dayDataSets);
                        dayData.h();
                        dayDetailActivity.barChart.setData(dayData);
                        return;
                    }
                    // The reuse path replaces the o field of the first set in place instead of
                    // calling setData, then calls a() on the set and the data and e() on the
                    // chart.
                    e7.g_2 existingDaySet = (e7.b_2) ((e7.a_2) dayDetailActivity.barChart.getData()).b(0);
                    existingDaySet.o = entries;
                    existingDaySet.a();
                    ((e7.a_2) dayDetailActivity.barChart.getData()).a();
                    dayDetailActivity.barChart.e();
                });
                return;
            case 1:
                MonthDetailActivity monthDetailActivity = (MonthDetailActivity) owner;
                UsageDatabase monthUsageDatabase = monthDetailActivity.chartHelper;
                String monthPackage = (String) monthDetailActivity.todayData.get("pkgName");
                String monthDate = monthDetailActivity.selectedDate;
                // Same null check of the activity's helper as in the day case; the queries again
                // use the static sharedHelper.
                monthUsageDatabase.getClass();
                SQLiteDatabase monthReadableDatabase = UsageDatabase.sharedHelper.getReadableDatabase();
                ArrayList dayTotals = new ArrayList();
                Calendar calendar = Calendar.getInstance();
                // Parsed with the device locale. If selectedDate does not parse, calendar keeps
                // the current date, so the current month's length and month are used for the day
                // keys.
                SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
                try {
                    Log.d("OpenHelper", "getAppTimeListMonthById: " + monthDate);
                    Date parsedMonth = monthFormat.parse(monthDate);
                    calendar.setTime(parsedMonth);
                    Log.d("OpenHelper", "getAppTimeListMonthById: " + calendar.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.d("OpenHelper", "getAppTimeListMonthById: " + e.getMessage());
                }
                // This gives 28 to 31 depending on the parsed month,
                // for example 29 for a leap-year February.
                int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                CursorUtils.logNumber("getAppTimeListMonthById: ", actualMaximum, "OpenHelper");
                // Runs from day 1 to actualMaximum inclusive, so dayTotals has 28 to 31 entries
                // and position d - 1 holds day d.
                for (int day = 1; day <= actualMaximum; day++) {
                    // The day key comes from DateUtils.formatDay with the parsed calendar. Only
                    // pkgName is bound as a parameter.
                    String query = "select * from  TodayTotal where STRFTIME('%Y-%m-%d',createdAt) = '" + DateUtils.formatDay(day, calendar) + "' AND pkgName = ?";
                    Log.d("OpenHelper", "getAppTimeListMonthById: " + query);
                    Cursor cursor = monthReadableDatabase.rawQuery(query, new String[]{String.valueOf(monthPackage)});
                    long totalTime = 0;
                    if (cursor.moveToFirst()) {
                        do {
                            totalTime += cursor.getLong(cursor.getColumnIndexOrThrow("totalTime"));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    dayTotals.add("" + totalTime);
                }
                // Unlike the day and year cases, no entries are built here. The conversion and
                // chart update go to MonthDetailActivity.updateChart on the UI thread.
                monthDetailActivity.dailyValues = dayTotals;
                Log.d(monthDetailActivity.tag, "onCreate: " + monthDetailActivity.dailyValues.size());
                monthDetailActivity.runOnUiThread(() -> MonthDetailActivity.updateChart(monthDetailActivity));
                return;
            default:
                YearDetailActivity yearDetailActivity = (YearDetailActivity) owner;
                UsageDatabase yearUsageDatabase = yearDetailActivity.dbHelper;
                String yearPackage = (String) yearDetailActivity.todayData.get("pkgName");
                String yearDate = yearDetailActivity.selectedDate;
                yearUsageDatabase.getClass();
                SQLiteDatabase yearReadableDatabase = UsageDatabase.sharedHelper.getReadableDatabase();
                ArrayList monthTotals = new ArrayList();
                Calendar yearCalendar = Calendar.getInstance();
                // If the year does not parse, yearCalendar keeps the current date and the current
                // year is queried.
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                try {
                    Date parsedYear = yearFormat.parse(yearDate);
                    yearCalendar.setTime(parsedYear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int year = yearCalendar.get(Calendar.YEAR);
                CursorUtils.logNumber("getAppTimeListYearById: ", year, "OpenHelper");
                // Twelve passes, months 1 to 12, so position m - 1 of monthTotals holds month m.
                for (int month = 1; month < 13; month++) {
                    StringBuilder queryBuilder = y1_2.s("select * from  MonthTotal where STRFTIME('%Y-%m',createdAt) = '", year, "-");
                    // Two digits are needed to match STRFTIME's %m: month 3 is appended as "03",
                    // and month 11 as "11".
                    queryBuilder.append(String.format(Locale.US, "%02d", Integer.valueOf(month)));
                    queryBuilder.append("' AND pkgName = ?");
                    String query = queryBuilder.toString();
                    Log.d("OpenHelper", "getAppTimeListYearById: query : " + query);
                    // The package is bound as a parameter, and a null package becomes the text
                    // "null" as in the day case.
                    Cursor cursor = yearReadableDatabase.rawQuery(query, new String[]{String.valueOf(yearPackage)});
                    long totalTime = 0;
                    if (cursor.moveToFirst()) {
                        do {
                            totalTime += cursor.getLong(cursor.getColumnIndexOrThrow("totalTime"));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    monthTotals.add("" + totalTime);
                }
                yearDetailActivity.usageList = monthTotals;
                Log.d(yearDetailActivity.logTag, "onCreate: " + yearDetailActivity.usageList.size());
                ArrayList yearEntries = new ArrayList();
                int yearSize = yearDetailActivity.usageList.size();
                int yearIndex = 0;
                // Same offset as the day loop: month 1 goes in with 1, and month 12 with 12.
                while (yearIndex < yearSize) {
                    yearIndex++;
                    yearEntries.add(new e7.c_2(yearIndex, DateUtils.longConvertToTimeHourMinutes((long) Float.parseFloat((String) yearDetailActivity.usageList.get(yearIndex - 1))).floatValue()));
                }
                // Same create-or-reuse rule as the day chart, with the month_states label for a
                // new set.
                yearDetailActivity.runOnUiThread(() -> {
                    if (yearDetailActivity.barChart.getData() == null || ((e7.a_2) yearDetailActivity.barChart.getData()).c() <= 0) {
                        e7.g_2 yearDataSet = new e7.b_2(yearDetailActivity.getString(R.string.month_states), yearEntries);
                        yearDataSet.e(m7.a_2.a);
                        ArrayList yearDataSets = new ArrayList();
                        yearDataSets.add(yearDataSet);
                        e7.f_2 yearData = new e7.a_2(yearDataSets);
                        yearData.h();
                        yearDetailActivity.barChart.setData(yearData);
                        return;
                    }
                    e7.g_2 existingYearSet = (e7.b_2) ((e7.a_2) yearDetailActivity.barChart.getData()).b(0);
                    existingYearSet.o = yearEntries;
                    existingYearSet.a();
                    ((e7.a_2) yearDetailActivity.barChart.getData()).a();
                    yearDetailActivity.barChart.e();
                });
                return;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (taskType) {
            case 0:
                setupChart((Void) result);
                return;
            case 1:
                setupChart((Void) result);
                return;
            case 2:
                setupChart((Void) result);
                return;
            default:
                String url = (String) result;
                h8.i_2 adRequester = (h8.i_2) target;
                WebView webView = adRequester.D;
                // The URL is loaded only when the requester still holds a WebView and a URL was
                // produced; otherwise nothing happens.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        Object owner = target;
        switch (taskType) {
            case 0:
                DayDetailActivity dayDetailActivity = (DayDetailActivity) owner;
                dayDetailActivity.barChart = (BarChart) dayDetailActivity.findViewById(R.id.chart1);
                dayDetailActivity.barChart.setOnChartValueSelectedListener(dayDetailActivity);
                dayDetailActivity.barChart.setDrawBarShadow(false);
                dayDetailActivity.barChart.setDrawValueAboveBar(true);
                dayDetailActivity.barChart.getDescription().a = false;
                dayDetailActivity.barChart.setPinchZoom(false);
                dayDetailActivity.barChart.setDoubleTapToZoomEnabled(false);
                dayDetailActivity.barChart.setDrawGridBackground(false);
                // Reads "24_formate" from the app's private preferences, defaulting to true. true
                // selects DayAxisFormatter(1) for the hour labels, and false selects
                // DayAxisFormatter(0).
                boolean use24Hour = dayDetailActivity.getSharedPreferences(PrefsHelper.getPreferencesName(dayDetailActivity), Context.MODE_PRIVATE).getBoolean("24_formate", true);
                d7.h_2 xAxis = dayDetailActivity.barChart.getXAxis();
                xAxis.D = 2;
                xAxis.q = false;
                xAxis.o = 1.0f;
                xAxis.p = true;
                xAxis.a();
                xAxis.C = 0.0f;
                xAxis.f = use24Hour ? new DayAxisFormatter(1) : new DayAxisFormatter(0);
                // One AxisValueFormatter(2) is shared by both value axes. The month and year
                // charts use AxisValueFormatter(0) instead.
                AxisValueFormatter axisValueFormatter = new AxisValueFormatter(2);
                d7.i_2 axisLeft = dayDetailActivity.barChart.getAxisLeft();
                axisLeft.q = false;
                axisLeft.f = axisValueFormatter;
                axisLeft.a();
                axisLeft.D = 1.0f;
                axisLeft.e(0.0f);
                d7.i_2 axisRight = dayDetailActivity.barChart.getAxisRight();
                axisRight.q = false;
                axisRight.f = axisValueFormatter;
                axisRight.a();
                axisRight.e(0.0f);
                // The right axis gets the same formatter and minimum as the left one, then has its
                // a flag set to false.
                axisRight.a = false;
                d7.e_2 legend = dayDetailActivity.barChart.getLegend();
                legend.h = 3;
                legend.g = 1;
                legend.i = 1;
                legend.j = false;
                legend.l = 4;
                legend.o = 4.0f;
                d7.g_2 chartMarkerView = use24Hour ? new ChartMarkerView(dayDetailActivity) : new ChartMarkerView(dayDetailActivity);
                chartMarkerView.setChartView(dayDetailActivity.barChart);
                dayDetailActivity.barChart.setMarker(chartMarkerView);
                return;
            case 1:
                MonthDetailActivity monthDetailActivity = (MonthDetailActivity) owner;
                monthDetailActivity.barChart = (BarChart) monthDetailActivity.findViewById(R.id.chart1);
                monthDetailActivity.barChart.setOnChartValueSelectedListener(monthDetailActivity);
                monthDetailActivity.barChart.setDrawBarShadow(false);
                monthDetailActivity.barChart.setDrawValueAboveBar(true);
                monthDetailActivity.barChart.getDescription().a = false;
                monthDetailActivity.barChart.setPinchZoom(false);
                monthDetailActivity.barChart.setDoubleTapToZoomEnabled(false);
                monthDetailActivity.barChart.setDrawGridBackground(false);
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                try {
                    Date parsedMonth = simpleDateFormat.parse(((MonthDetailActivity) owner).selectedDate);
                    calendar.setTime(parsedMonth);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calendar.get(Calendar.MONTH);
                c7.c_2 chartView = monthDetailActivity.barChart;
                // The month X axis uses a no-argument DayAxisFormatter, unlike the
                // preference-dependent one on the day chart.
                DayAxisFormatter dayAxisFormatter = new DayAxisFormatter();
                d7.h_2 monthXAxis = chartView.getXAxis();
                monthXAxis.D = 2;
                monthXAxis.q = false;
                monthXAxis.o = 1.0f;
                monthXAxis.p = true;
                monthXAxis.a();
                monthXAxis.C = 30.0f;
                monthXAxis.f = dayAxisFormatter;
                monthXAxis.e(0.5f);
                AxisValueFormatter monthValueFormatter = new AxisValueFormatter(0);
                d7.i_2 monthAxisLeft = monthDetailActivity.barChart.getAxisLeft();
                monthAxisLeft.q = false;
                monthAxisLeft.f = monthValueFormatter;
                monthAxisLeft.a();
                monthAxisLeft.D = 1.0f;
                monthAxisLeft.e(0.0f);
                d7.i_2 monthAxisRight = monthDetailActivity.barChart.getAxisRight();
                monthAxisRight.q = false;
                monthAxisRight.f = monthValueFormatter;
                monthAxisRight.a();
                monthAxisRight.e(0.0f);
                monthAxisRight.a = false;
                d7.e_2 monthLegend = monthDetailActivity.barChart.getLegend();
                monthLegend.h = 3;
                monthLegend.g = 1;
                monthLegend.i = 1;
                monthLegend.j = false;
                monthLegend.l = 4;
                monthLegend.o = 4.0f;
                d7.g_2 monthMarker = new ChartMarkerView(monthDetailActivity);
                monthMarker.setChartView(monthDetailActivity.barChart);
                monthDetailActivity.barChart.setMarker(monthMarker);
                return;
            case 2:
                YearDetailActivity yearDetailActivity = (YearDetailActivity) owner;
                yearDetailActivity.barChart = (BarChart) yearDetailActivity.findViewById(R.id.chart1);
                yearDetailActivity.barChart.setOnChartValueSelectedListener(yearDetailActivity);
                yearDetailActivity.barChart.setDrawBarShadow(false);
                yearDetailActivity.barChart.setDrawValueAboveBar(true);
                yearDetailActivity.barChart.getDescription().a = false;
                yearDetailActivity.barChart.setPinchZoom(false);
                yearDetailActivity.barChart.setDoubleTapToZoomEnabled(false);
                yearDetailActivity.barChart.setDrawGridBackground(false);
                c7.c_2 yearChartView = yearDetailActivity.barChart;
                // The year X axis labels use the no-argument AxisValueFormatter, while both value
                // axes share AxisValueFormatter(0).
                AxisValueFormatter xValueFormatter = new AxisValueFormatter();
                d7.h_2 yearXAxis = yearChartView.getXAxis();
                yearXAxis.D = 2;
                yearXAxis.q = false;
                yearXAxis.o = 1.0f;
                yearXAxis.p = true;
                yearXAxis.a();
                yearXAxis.C = 30.0f;
                yearXAxis.f = xValueFormatter;
                AxisValueFormatter yearValueFormatter = new AxisValueFormatter(0);
                d7.i_2 yearAxisLeft = yearDetailActivity.barChart.getAxisLeft();
                yearAxisLeft.q = false;
                yearAxisLeft.f = yearValueFormatter;
                yearAxisLeft.a();
                yearAxisLeft.D = 1.0f;
                yearAxisLeft.e(0.0f);
                d7.i_2 yearAxisRight = yearDetailActivity.barChart.getAxisRight();
                yearAxisRight.q = false;
                yearAxisRight.f = yearValueFormatter;
                yearAxisRight.a();
                yearAxisRight.e(0.0f);
                yearAxisRight.a = false;
                d7.e_2 yearLegend = yearDetailActivity.barChart.getLegend();
                yearLegend.h = 3;
                yearLegend.g = 1;
                yearLegend.i = 1;
                yearLegend.j = false;
                yearLegend.l = 4;
                yearLegend.o = 4.0f;
                d7.g_2 yearMarker = new ChartMarkerView(yearDetailActivity);
                yearMarker.setChartView(yearDetailActivity.barChart);
                yearDetailActivity.barChart.setMarker(yearMarker);
                return;
            default:
                return;
        }
    }

    /**
     * Called from onPostExecute on the UI thread once the queries are done. It reads the current
     * time, not the selected period, to pick the value passed to i, and then reveals the two
     * cards.
     */
    public final void setupChart(Void result) {
        super.onPostExecute(result);
        switch (taskType) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // With at most 8 x units visible, hours above 7 pass hour - 6 - 0.5 to i; for
                // example, hour 15 gives 8.5. For hours 0 to 7 i is not called.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                DayDetailActivity dayDetailActivity = (DayDetailActivity) target;
                CursorUtils.logNumber("setupGraph: ", hour, dayDetailActivity.tag);
                dayDetailActivity.barChart.setVisibleXRangeMaximum(8.0f);
                if (hour > 7) {
                    dayDetailActivity.barChart.i(Float.valueOf(hour - 6) - 0.5f);
                }
                dayDetailActivity.barChart.getLegend().a = false;
                dayDetailActivity.barChart.a();
                // The cards are made visible before their animations start.
                dayDetailActivity.totalCard.setVisibility(View.VISIBLE);
                Animation dayCardAnimation = AnimationUtils.loadAnimation(dayDetailActivity, R.anim.up_bottom);
                // The total card starts after 400 ms and the graph card after 600 ms, both lasting
                // 600 ms, so the graph card ends 200 ms later.
                dayCardAnimation.setStartOffset(400L);
                dayCardAnimation.setDuration(600L);
                dayDetailActivity.totalCard.startAnimation(dayCardAnimation);
                dayDetailActivity.graphCard.setVisibility(View.VISIBLE);
                Animation dayGraphAnimation = AnimationUtils.loadAnimation(dayDetailActivity, R.anim.up_bottom);
                dayGraphAnimation.setStartOffset(600L);
                dayGraphAnimation.setDuration(600L);
                dayDetailActivity.graphCard.startAnimation(dayGraphAnimation);
                // The listener is attached only to the later graph animation and gets this task
                // with the type index.
                dayGraphAnimation.setAnimationListener(new PeriodAnimationListener(this, 0));
                return;
            case 1:
                // updateChart runs here as well as in the lambda posted by loadChartData, so the
                // chart is updated from both places.
                MonthDetailActivity.updateChart((MonthDetailActivity) target);
                Calendar monthCalendar = Calendar.getInstance();
                int day = monthCalendar.get(Calendar.DAY_OF_MONTH);
                MonthDetailActivity monthDetailActivity = (MonthDetailActivity) target;
                CursorUtils.logNumber("setupGraph: ", day, monthDetailActivity.tag);
                monthDetailActivity.barChart.setVisibleXRangeMaximum(8.0f);
                // Days above 7 pass day - 7 - 0.5 to i; for example, day 20 gives 12.5. The offset
                // is 7 here, not the 6 used for hours and months.
                if (day > 7) {
                    monthDetailActivity.barChart.i(Float.valueOf(day - 7) - 0.5f);
                }
                monthDetailActivity.barChart.getLegend().a = false;
                monthDetailActivity.barChart.a();
                monthDetailActivity.totalCard.setVisibility(View.VISIBLE);
                Animation monthCardAnimation = AnimationUtils.loadAnimation(monthDetailActivity, R.anim.up_bottom);
                monthCardAnimation.setStartOffset(400L);
                monthCardAnimation.setDuration(600L);
                monthDetailActivity.totalCard.startAnimation(monthCardAnimation);
                monthDetailActivity.graphCard.setVisibility(View.VISIBLE);
                Animation monthGraphAnimation = AnimationUtils.loadAnimation(monthDetailActivity, R.anim.up_bottom);
                monthGraphAnimation.setStartOffset(600L);
                monthGraphAnimation.setDuration(600L);
                monthDetailActivity.graphCard.startAnimation(monthGraphAnimation);
                monthGraphAnimation.setAnimationListener(new PeriodAnimationListener(this, 1));
                return;
            case 2:
                Calendar yearCalendar = Calendar.getInstance();
                // Calendar.MONTH counts from 0, so month > 7 holds from September on; October is 9
                // and passes 9 - 6 - 0.5 = 2.5 to i.
                int month = yearCalendar.get(Calendar.MONTH);
                YearDetailActivity yearDetailActivity = (YearDetailActivity) target;
                CursorUtils.logNumber("setupGraph: ", month, yearDetailActivity.logTag);
                yearDetailActivity.barChart.setVisibleXRangeMaximum(8.0f);
                if (month > 7) {
                    yearDetailActivity.barChart.i(Float.valueOf(month - 6) - 0.5f);
                }
                yearDetailActivity.barChart.getLegend().a = false;
                yearDetailActivity.barChart.a();
                yearDetailActivity.totalCard.setVisibility(View.VISIBLE);
                Animation yearCardAnimation = AnimationUtils.loadAnimation(yearDetailActivity, R.anim.up_bottom);
                yearCardAnimation.setStartOffset(400L);
                yearCardAnimation.setDuration(600L);
                yearDetailActivity.totalCard.startAnimation(yearCardAnimation);
                yearDetailActivity.graphCard.setVisibility(View.VISIBLE);
                Animation yearGraphAnimation = AnimationUtils.loadAnimation(yearDetailActivity, R.anim.up_bottom);
                yearGraphAnimation.setStartOffset(600L);
                yearGraphAnimation.setDuration(600L);
                yearDetailActivity.graphCard.startAnimation(yearGraphAnimation);
                yearGraphAnimation.setAnimationListener(new PeriodAnimationListener(this, 2));
                return;
            default:
                return;
        }
    }

    /**
     * Always sets type 3, so this task takes only the URL-building path in doInBackground and
     * onPostExecute.
     */
    public ChartLoadTask(h8.i_2 adRequester) {
        this.taskType = 3;
        this.target = adRequester;
    }
}
