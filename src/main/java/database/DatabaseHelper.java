/*
 * Creates the schema: AppInfo with app details and a logo blob, Sessions with an index on
 * startTime, and HourTotal, TodayTotal, MonthTotal and YearTotal, which share the same columns and
 * each have a (pkgName, createdAt) index, plus ScreenCheck. On upgrade it drops every table and
 * builds them again.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database. Every table keeps its numbers as TEXT (callers read them with
 * getString and parse them) and createdAt as "yyyy-MM-dd HH:mm:ss", the form STRFTIME reads.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static DatabaseHelper instance;

    private static final String NAME = "usage.db";
    /**
     * Raising this number runs onUpgrade, which deletes all stored usage.
     */
    private static final int VERSION = 1;

    /**
     * onCreate and onUpgrade both loop over this array, so a table added here is created and
     * dropped alike.
     */
    private static final String[] TOTAL_TABLES = {"HourTotal", "TodayTotal", "MonthTotal", "YearTotal"};

    /**
     * kind selects nothing: there is one database.
     */
    public DatabaseHelper(Context context, int kind) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE AppInfo (id INTEGER PRIMARY KEY AUTOINCREMENT, appName TEXT, appVerCode TEXT,"
                + " appVersion TEXT, pkgName TEXT, firstInstallTime TEXT, lastUpdateTime TEXT, logo BLOB, createdAt TEXT)");
        db.execSQL("CREATE TABLE Sessions (id INTEGER PRIMARY KEY AUTOINCREMENT, pkgName TEXT, startTime TEXT,"
                + " endTime TEXT, totalTime TEXT, createdAt TEXT)");
        db.execSQL("CREATE INDEX Sessions_startTime ON Sessions (startTime)");
        for (String table : TOTAL_TABLES) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, pkgName TEXT,"
                    + " totalTime TEXT, createdAt TEXT)");
            // The composite index serves lookups by pkgName, and by pkgName together with a
            // createdAt range.
            db.execSQL("CREATE INDEX " + table + "_pkg ON " + table + " (pkgName, createdAt)");
        }
        db.execSQL("CREATE TABLE ScreenCheck (id INTEGER PRIMARY KEY AUTOINCREMENT, checkType TEXT, createdAt TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS AppInfo");
        db.execSQL("DROP TABLE IF EXISTS Sessions");
        for (String table : TOTAL_TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        db.execSQL("DROP TABLE IF EXISTS ScreenCheck");
        // No data is migrated: the tables come back empty under the current schema.
        onCreate(db);
    }
}
