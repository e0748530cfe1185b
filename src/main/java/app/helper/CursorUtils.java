package app.helper;

import android.database.Cursor;
import android.util.Log;

import java.util.HashMap;

/**
 * Small helpers shared by the database readers.
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    /**
     * Stores value under key, then returns the column nextColumn of the cursor's current row.
     */
    public static String putAndRead(HashMap<String, String> map, String key, String value, Cursor cursor, String nextColumn) {
        map.put(key, value);
        return cursor.getString(cursor.getColumnIndexOrThrow(nextColumn));
    }

    /** The three texts joined. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** Logs message followed by the number. */
    public static void logNumber(String message, int number, String tag) {
        Log.d(tag, message + number);
    }
}
