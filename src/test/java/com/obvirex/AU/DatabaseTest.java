/*
 * Tests the UsageDatabase queries against a fresh SQLite database: each test inserts rows whose
 * createdAt text is built with DateUtils or written out, then checks which rows a query returns
 * and in what order. openDatabase clears the process-wide helpers and opens a new database before
 * each test, closeDatabase closes it afterwards, and column flattens a query's ordered rows into
 * one list of a single field's values.
 */
package com.obvirex.AU;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.usage2.UsageDatabase;
import database.DatabaseHelper;
import utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * One day in milliseconds, 86400000, used to date rows to the same time yesterday.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void openDatabase() {
        // The helper is process-wide; each test has a new application and database.
        UsageDatabase.sharedHelper = null;
        DatabaseHelper.instance = null;
        new UsageDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeDatabase() {
        DatabaseHelper.instance.close();
    }

    /**
     * Totals are written as text, so the order checks show whether a query sorts them by number or
     * by text.
     */
    private static void insert(String table, String pkg, String totalTime, String createdAt) {
        SQLiteDatabase db = UsageDatabase.sharedHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("pkgName", pkg);
        values.put("totalTime", totalTime);
        values.put("createdAt", createdAt);
        db.insert(table, null, values);
    }

    private static List<String> column(LinkedHashMap<String, HashMap<String, String>> rows, String name) {
        List<String> values = new ArrayList<>();
        // The map is a LinkedHashMap, so iterating its values keeps the row order the query
        // produced.
        for (HashMap<String, String> row : rows.values()) {
            values.add(row.get(name));
        }
        return values;
    }

    @Test
    public void dayTotalsAreTodaysAppsLargestFirst() {
        String now = DateUtils.getCurrentDateTime();
        insert("TodayTotal", "com.example.mail", "9000", now);
        insert("TodayTotal", "com.example.maps", "10000", now);
        insert("TodayTotal", "com.example.chat", "500", now);
        // Dated yesterday, this row must be left out although its total is the largest.
        insert("TodayTotal", "com.example.old", "99999", DateUtils.toDateTimeText(System.currentTimeMillis() - DAY));

        LinkedHashMap<String, HashMap<String, String>> totals = UsageDatabase.getDayTotals(DateUtils.today());

        // Numeric order: "10000" comes before "9000", though it sorts after it as text.
        assertEquals(List.of("com.example.maps", "com.example.mail", "com.example.chat"), column(totals, "pkgName"));
        assertEquals(List.of("10000", "9000", "500"), column(totals, "totalTime"));
    }

    @Test
    public void monthAndYearTotalsKeepToTheirPeriod() {
        // Each pair sits on either side of a period boundary: the last second of one month or year
        // against the first second of the next.
        insert("MonthTotal", "com.example.mail", "7000", "2026-03-31 23:59:59");
        insert("MonthTotal", "com.example.maps", "8000", "2026-04-01 00:00:00");
        insert("YearTotal", "com.example.mail", "1", "2025-12-31 23:59:59");
        insert("YearTotal", "com.example.maps", "2", "2026-01-01 00:00:00");

        assertEquals(List.of("com.example.mail"), column(UsageDatabase.getMonthTotals("2026-03"), "pkgName"));
        assertEquals(List.of("com.example.maps"), column(UsageDatabase.getYearTotals("2026"), "pkgName"));
    }

    @Test
    public void totalTimeOfDaySumsOnlyThatDay() {
        long now = System.currentTimeMillis();
        insert("TodayTotal", "com.example.mail", "1500", DateUtils.toDateTimeText(now));
        insert("TodayTotal", "com.example.maps", "2500", DateUtils.toDateTimeText(now));
        insert("TodayTotal", "com.example.mail", "60000", DateUtils.toDateTimeText(now - DAY));

        // Today's rows give 1500 + 2500 = 4000; yesterday's mail row counts only toward yesterday.
        assertEquals(4000, UsageDatabase.getTotalTimeOfDay(new Date(now)));
        assertEquals(60000, UsageDatabase.getTotalTimeOfDay(new Date(now - DAY)));
    }

    @Test
    public void sessionsOfADayEndLatestFirstAndFilterByApp() {
        SQLiteDatabase db = UsageDatabase.sharedHelper.getWritableDatabase();
        String[][] sessions = {
                {"com.example.mail", "900", "9000"},
                {"com.example.maps", "9500", "10000"},
                {"com.example.mail", "10000", "12000"}};
        for (String[] s : sessions) {
            ContentValues values = new ContentValues();
            values.put("pkgName", s[0]);
            values.put("startTime", s[1]);
            values.put("endTime", s[2]);
            // totalTime is end minus start, e.g. 9000 - 900 = 8100 for the first session.
            values.put("totalTime", "" + (Long.parseLong(s[2]) - Long.parseLong(s[1])));
            values.put("createdAt", "2026-05-04 10:00:00");
            db.insert("Sessions", null, values);
        }

        // Descending by text would put "9000" before "12000"; the expected 12000, 10000, 9000
        // shows a numeric sort on endTime.
        assertEquals(List.of("12000", "10000", "9000"), column(UsageDatabase.getDaySessions("2026-05-04"), "endTime"));
        assertEquals(List.of("12000", "9000"), column(UsageDatabase.getDailySessions("2026-05-04", "com.example.mail"), "endTime"));
        // No session is stored for the following day, so the result is an empty map rather than
        // null.
        assertEquals(0, UsageDatabase.getDaySessions("2026-05-05").size());
    }
}
