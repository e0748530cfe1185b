/*
 * Reads and writes an app-usage SQLite store through one process-wide DatabaseHelper: static
 * queries return per-app session rows and day, month and year totals for a period, and instance
 * methods save package metadata with a PNG icon and record events. Every static method opens the
 * helper held in sharedHelper, so the one-argument constructor must have run at least once before
 * any of them is called. The two-argument constructor leaves sharedHelper untouched. Session and
 * total queries filter with SQLite STRFTIME on createdAt, build one string map per row and return
 * the maps in a LinkedHashMap keyed by row id, keeping the SQL sort order.
 */
package app.usage2;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.gms.internal.ads.ls;

import h8.ServiceLocator;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import database.DatabaseHelper;
import utils.DateUtils;
import app.helper.CursorUtils;

import k8.EventSink;
import k8.EventLogger;

public final class UsageDatabase implements ls {
    /**
     * Shared by all instances and by every static query; null until the first one-argument
     * constructor runs, and not reset afterwards by code here.
     */
    public static DatabaseHelper sharedHelper;
    public final Context context;
    /**
     * Tag passed to EventLogger.record in n: "OpenHelper" from the one-argument constructor,
     * caller-chosen from the other.
     */
    public final String tag;

    public UsageDatabase(Context context) {
        this.tag = "OpenHelper";
        this.context = context;
        // The outer check skips locking once a helper is cached; the inner check under the class
        // lock makes concurrent first callers share DatabaseHelper.instance rather than each
        // building their own helper.
        if (sharedHelper == null) {
            DatabaseHelper helper;
            synchronized (DatabaseHelper.class) {
                if (DatabaseHelper.instance == null) {
                    // Built from the application context so the cached helper does not keep the
                    // Context of whichever caller came first.
                    DatabaseHelper.instance = new DatabaseHelper(context.getApplicationContext(), 0);
                }
                helper = DatabaseHelper.instance;
            }
            sharedHelper = helper;
        }
    }

    /**
     * Leaves sharedHelper as it is, so static queries still need an earlier one-argument
     * construction.
     */
    public UsageDatabase(Context context, String logTag) {
        this.context = context;
        this.tag = logTag;
    }

    /**
     * Returns the decoded logo of the package's AppInfo row, or null when no row matches; if
     * several rows share the package name, the loop keeps the bitmap decoded from the last one.
     */
    public static Bitmap loadAppLogo(String packageName) {
        SQLiteDatabase read = sharedHelper.getReadableDatabase();
        Bitmap bitmap = null;
        Cursor cursor = read.query("AppInfo", null, "pkgName=?", new String[]{packageName}, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                byte[] blogo = cursor.getBlob(cursor.getColumnIndexOrThrow("logo"));
                bitmap = BitmapFactory.decodeByteArray(blogo, 0, blogo.length);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return bitmap;
    }

    /**
     * monthCode must use the same YYYY-MM form that STRFTIME('%Y-%m', createdAt) produces, or no
     * row matches. Each returned map holds id, pkgName, startTime, endTime, totalTime and
     * createdAt as strings.
     */
    public static LinkedHashMap<String, HashMap<String, String>> getMonthlySessions(String monthCode, String packageName) {
        SQLiteDatabase read = sharedHelper.getReadableDatabase();
        LinkedHashMap<String, HashMap<String, String>> linkedHashMap = new LinkedHashMap<>();
        String selection = "STRFTIME('%Y-%m',createdAt)=? AND pkgName=?";
        String[] strArr = {monthCode, packageName};
        // CAST makes the order numeric: endTime texts 900, 1200 and 300 come back as 1200, 900,
        // 300, whereas a text sort would put 900 first. The LinkedHashMap keeps that order.
        Cursor cursor = read.query("Sessions", null, selection, strArr, null, null, "CAST(endTime AS INTEGER) DESC");
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")));
                // Each call stores a value under its key and returns the named column of the current row;
                // the row's id read last becomes the map key.
                linkedHashMap.put(CursorUtils.putAndRead(hashMap, "createdAt",
                        CursorUtils.putAndRead(hashMap, "totalTime",
                        CursorUtils.putAndRead(hashMap, "endTime",
                        CursorUtils.putAndRead(hashMap, "startTime",
                        CursorUtils.putAndRead(hashMap, "pkgName", cursor.getString(cursor.getColumnIndexOrThrow("pkgName")), cursor,
                        "startTime"), cursor, "endTime"), cursor, "totalTime"), cursor, "createdAt"), cursor, "id"),
                        hashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return linkedHashMap;
    }

    /**
     * One map per MonthTotal row of the month, holding id, pkgName, totalTime and createdAt,
     * largest totalTime first.
     */
    public static LinkedHashMap<String, HashMap<String, String>> getMonthTotals(String monthCode) {
        SQLiteDatabase read = sharedHelper.getReadableDatabase();
        LinkedHashMap<String, HashMap<String, String>> linkedHashMap = new LinkedHashMap<>();
        Cursor cursor = read.query("MonthTotal", null, "STRFTIME('%Y-%m',createdAt)=?", new String[]{monthCode}, null, null, "CAST(totalTime AS INTEGER) DESC");
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")));
                // The innermost call stores pkgName and returns totalTime; each outer call stores
                // what the inner one returned, and the outermost returns id as the key.
                linkedHashMap.put(CursorUtils.putAndRead(hashMap, "createdAt",
                        CursorUtils.putAndRead(hashMap, "totalTime",
                        CursorUtils.putAndRead(hashMap, "pkgName", cursor.getString(cursor.getColumnIndexOrThrow("pkgName")), cursor,
                        "totalTime"), cursor, "createdAt"), cursor, "id"), hashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return linkedHashMap;
    }

    /**
     * Unlike the list queries, all rows fill one map, so with duplicate package rows the last
     * row's values win; an unknown package yields an empty map. lastUpdateTime and logo are not
     * read here.
     */
    public static HashMap getAppInfo(String packageName) {
        SQLiteDatabase read = sharedHelper.getReadableDatabase();
        HashMap<String, String> hashMap = new HashMap<>();
        Cursor cursor = read.query("AppInfo", null, "pkgName=?", new String[]{packageName}, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                hashMap.put("appName", cursor.getString(cursor.getColumnIndexOrThrow("appName")));
                // The chain stores appVerCode, appVersion, pkgName and firstInstallTime in turn
                // and returns createdAt, which this put then stores.
                hashMap.put("createdAt",
                        CursorUtils.putAndRead(hashMap, "firstInstallTime",
                        CursorUtils.putAndRead(hashMap, "pkgName",
                        CursorUtils.putAndRead(hashMap, "appVersion",
                        CursorUtils.putAndRead(hashMap, "appVerCode", cursor.getString(cursor.getColumnIndexOrThrow("appVerCode")), cursor,
                        "appVersion"), cursor, "pkgName"), cursor, "firstInstallTime"), cursor, "createdAt"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return hashMap;
    }

    /**
     * Same map shape and endTime order as getMonthlySessions, but dayCode is compared with
     * STRFTIME('%Y-%m-%d', createdAt).
     */
    public static LinkedHashMap<String, HashMap<String, String>> getDailySessions(String dayCode, String packageName) {
        SQLiteDatabase read = sharedHelper.getReadableDatabase();
        LinkedHashMap<String, HashMap<String, String>> linkedHashMap = new LinkedHashMap<>();
        String selection = "STRFTIME('%Y-%m-%d',createdAt)=? AND pkgName=?";
        String[] strArr = {dayCode, packageName};
        Cursor cursor = read.query("Sessions", null, selection, strArr, null, null, "CAST(endTime AS INTEGER) DESC");
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")));
                linkedHashMap.put(CursorUtils.putAndRead(hashMap, "createdAt",
                        CursorUtils.putAndRead(hashMap, "totalTime",
                        CursorUtils.putAndRead(hashMap, "endTime",
                        CursorUtils.putAndRead(hashMap, "startTime",
                        CursorUtils.putAndRead(hashMap, "pkgName", cursor.getString(cursor.getColumnIndexOrThrow("pkgName")), cursor,
                        "startTime"), cursor, "endTime"), cursor, "totalTime"), cursor, "createdAt"), cursor, "id"),
                        hashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return linkedHashMap;
    }

    /**
     * Returns every package's sessions for the day, not just one package's, so the map mixes all
     * packages in descending endTime order.
     */
    public static LinkedHashMap<String, HashMap<String, String>> getDaySessions(String dayCode) {
        SQLiteDatabase read = sharedHelper.getReadableDatabase();
        LinkedHashMap<String, HashMap<String, String>> linkedHashMap = new LinkedHashMap<>();
        Cursor cursor = read.query("Sessions", null, "STRFTIME('%Y-%m-%d',createdAt)=?", new String[]{dayCode}, null, null, "CAST(endTime AS INTEGER) DESC");
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")));
                linkedHashMap.put(CursorUtils.putAndRead(hashMap, "createdAt",
                        CursorUtils.putAndRead(hashMap, "totalTime",
                        CursorUtils.putAndRead(hashMap, "endTime",
                        CursorUtils.putAndRead(hashMap, "startTime",
                        CursorUtils.putAndRead(hashMap, "pkgName", cursor.getString(cursor.getColumnIndexOrThrow("pkgName")), cursor,
                        "startTime"), cursor, "endTime"), cursor, "totalTime"), cursor, "createdAt"), cursor, "id"),
                        hashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return linkedHashMap;
    }

    /**
     * Per-package totals from TodayTotal for one day, largest first; getTotalTimeOfDay sums the
     * totalTime column of the same table.
     */
    public static LinkedHashMap<String, HashMap<String, String>> getDayTotals(String dayCode) {
        SQLiteDatabase read = sharedHelper.getReadableDatabase();
        LinkedHashMap<String, HashMap<String, String>> linkedHashMap = new LinkedHashMap<>();
        Cursor cursor = read.query("TodayTotal", null, "STRFTIME('%Y-%m-%d',createdAt)=?", new String[]{dayCode}, null, null, "CAST(totalTime AS INTEGER) DESC");
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")));
                linkedHashMap.put(CursorUtils.putAndRead(hashMap, "createdAt",
                        CursorUtils.putAndRead(hashMap, "totalTime",
                        CursorUtils.putAndRead(hashMap, "pkgName", cursor.getString(cursor.getColumnIndexOrThrow("pkgName")), cursor,
                        "totalTime"), cursor, "createdAt"), cursor, "id"), hashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return linkedHashMap;
    }

    /**
     * Sums totalTime over the day's TodayTotal rows and returns 0 when none match. Rows match only
     * if DateUtils.formatDate yields the YYYY-MM-DD form STRFTIME produces. For two rows of 60000
     * and 30000 the result is 90000.
     */
    public static long getTotalTimeOfDay(Date date) {
        SQLiteDatabase rd = sharedHelper.getReadableDatabase();
        long totalMills = 0;
        String q = "select * from  TodayTotal where STRFTIME('%Y-%m-%d',createdAt) = '" + DateUtils.formatDate(date) + "'";
        Cursor cursor = rd.rawQuery(q, null);
        if (cursor.moveToFirst()) {
            do {
                totalMills += cursor.getLong(cursor.getColumnIndexOrThrow("totalTime"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return totalMills;
    }

    /**
     * Same as getMonthlySessions with a four-digit year compared against STRFTIME('%Y',
     * createdAt).
     */
    public static LinkedHashMap<String, HashMap<String, String>> getYearlySessions(String yearCode, String packageName) {
        SQLiteDatabase read = sharedHelper.getReadableDatabase();
        LinkedHashMap<String, HashMap<String, String>> linkedHashMap = new LinkedHashMap<>();
        String selection = "STRFTIME('%Y',createdAt)=? AND pkgName=?";
        String[] strArr = {yearCode, packageName};
        Cursor cursor = read.query("Sessions", null, selection, strArr, null, null, "CAST(endTime AS INTEGER) DESC");
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")));
                linkedHashMap.put(CursorUtils.putAndRead(hashMap, "createdAt",
                        CursorUtils.putAndRead(hashMap, "totalTime",
                        CursorUtils.putAndRead(hashMap, "endTime",
                        CursorUtils.putAndRead(hashMap, "startTime",
                        CursorUtils.putAndRead(hashMap, "pkgName", cursor.getString(cursor.getColumnIndexOrThrow("pkgName")), cursor,
                        "startTime"), cursor, "endTime"), cursor, "totalTime"), cursor, "createdAt"), cursor, "id"),
                        hashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return linkedHashMap;
    }

    /**
     * Per-package totals from YearTotal for the year, largest totalTime first, in the same map
     * shape as getMonthTotals.
     */
    public static LinkedHashMap<String, HashMap<String, String>> getYearTotals(String yearCode) {
        SQLiteDatabase read = sharedHelper.getReadableDatabase();
        LinkedHashMap<String, HashMap<String, String>> linkedHashMap = new LinkedHashMap<>();
        Cursor cursor = read.query("YearTotal", null, "STRFTIME('%Y',createdAt)=?", new String[]{yearCode}, null, null, "CAST(totalTime AS INTEGER) DESC");
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", cursor.getString(cursor.getColumnIndexOrThrow("id")));
                linkedHashMap.put(CursorUtils.putAndRead(hashMap, "createdAt",
                        CursorUtils.putAndRead(hashMap, "totalTime",
                        CursorUtils.putAndRead(hashMap, "pkgName", cursor.getString(cursor.getColumnIndexOrThrow("pkgName")), cursor,
                        "totalTime"), cursor, "createdAt"), cursor, "id"), hashMap);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return linkedHashMap;
    }

    /**
     * Appends one ScreenCheck row stamped with the current time from DateUtils; existing rows are
     * neither updated nor checked for duplicates.
     */
    public static void insertScreenCheck(String checkType) {
        SQLiteDatabase wd = sharedHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("checkType", checkType);
        values.put("createdAt", DateUtils.getCurrentDateTime());
        long r = wd.insert("ScreenCheck", null, values);
        // r is the new row id, or -1 when SQLite rejects the insert; the result is only logged and
        // never reported to the caller.
        Log.d("OpenHelper", "insertScreenCheck: " + checkType + " : " + r);
    }

    /**
     * Upserts one AppInfo row for the package: label, version code and name, install and update
     * times, a PNG logo and createdAt. Because createdAt is rewritten on each save, it holds the
     * time of the last save rather than the first.
     */
    public final void saveAppInfo(PackageInfo packageInfo) {
        SQLiteDatabase wd = sharedHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("appName", packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
        values.put("appVerCode", packageInfo.versionCode);
        values.put("appVersion", packageInfo.versionName);
        values.put("pkgName", packageInfo.packageName);
        values.put("firstInstallTime", packageInfo.firstInstallTime);
        values.put("lastUpdateTime", packageInfo.lastUpdateTime);
        try {
            // The cast throws ClassCastException for icons that are not a BitmapDrawable, which
            // sends control to the catch block.
            Bitmap bitmap = ((BitmapDrawable) packageInfo.applicationInfo.loadIcon(context.getPackageManager())).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 does not change the stored bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] img = baos.toByteArray();
            values.put("logo", img);
        } catch (Exception e) {
            // The icon is not a BitmapDrawable: render it onto a bitmap instead
            Drawable d = packageInfo.applicationInfo.loadIcon(context.getPackageManager());
            // Sized to the drawable's intrinsic dimensions so the rendered logo keeps the icon's
            // natural size.
            Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw; a drawable's default bounds are empty, so without
            // this it would paint nothing and the bitmap would stay blank.
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] img = baos.toByteArray();
            values.put("logo", img);
        }
        values.put("createdAt", DateUtils.getCurrentDateTime());
        // Looks up an existing row by package name so a resave updates it instead of adding a
        // second row.
        Cursor cursor = wd.query("AppInfo", null, "pkgName=?", new String[]{packageInfo.packageName}, null, null, null, null);
        if (cursor.moveToFirst()) {
            String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
            // Updates only the first matching row, by its id; any further rows with the same
            // package name keep their old values.
            wd.update("AppInfo", values, "id = ?", new String[]{id});
        } else {
            wd.insert("AppInfo", null, values);
        }
        cursor.close();
    }

    /**
     * Implements ls.n by passing the context, tag and package name to EventLogger.record, then
     * returns true whatever the recording did.
     */
    @Override
    public final boolean n(String packageName) {
        EventSink eventSink = EventLogger.sink;
        EventLogger eventLogger = ServiceLocator.instance.eventLogger;
        EventLogger.record(context, tag, packageName);
        return true;
    }
}
