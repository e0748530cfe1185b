package utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts of the app. Every text that reaches SQL or a parse uses Locale.US, so it
 * has the ASCII digits STRFTIME gives: "yyyy-MM-dd HH:mm:ss" for createdAt, "yyyy-MM-dd",
 * "yyyy-MM" and "yyyy" for the day, month and year keys.
 */
public final class DateUtils {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Today as "yyyy-MM-dd". */
    public static String today() {
        return formatDate(new Date());
    }

    /** The day key "yyyy-MM-dd" of a date. */
    public static String formatDate(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** The current month as "yyyy-MM". */
    public static String currentMonth() {
        return format("yyyy-MM", new Date());
    }

    /** The current year as "yyyy". */
    public static String currentYear() {
        return format("yyyy", new Date());
    }

    /** Now as createdAt text. */
    public static String getCurrentDateTime() {
        return toDateTimeText(System.currentTimeMillis());
    }

    /** A time in milliseconds as createdAt text. */
    public static String toDateTimeText(long millis) {
        return format(DATE_TIME, new Date(millis));
    }

    /** createdAt text back to milliseconds; 0 when there is none or it does not parse. */
    public static long getDateTimeToLong(String dateTime) {
        if (dateTime == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.US).parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String toDayKey(String createdAt) {
        return createdAt.substring(0, 10);
    }

    public static String toMonthKey(String createdAt) {
        return createdAt.substring(0, 7);
    }

    public static String toYearKey(String createdAt) {
        return createdAt.substring(0, 4);
    }

    /** "yyyy-MM-dd" of day dayOfMonth in the calendar's month. */
    public static String formatDay(int dayOfMonth, Calendar calendar) {
        return String.format(Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, dayOfMonth);
    }

    /** A day key ("yyyy-MM-dd") or month key ("yyyy-MM") as a title, e.g. "16 Dec 2026" or "December 2026". */
    public static String formatDate(String key) {
        boolean month = key.length() == 7;
        try {
            Date date = new SimpleDateFormat(month ? "yyyy-MM" : "yyyy-MM-dd", Locale.US).parse(key);
            return new SimpleDateFormat(month ? "MMMM yyyy" : "dd MMM yyyy", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return key;
        }
    }

    /** Milliseconds as hours, the value of a chart bar. */
    public static Float longConvertToTimeHourMinutes(long millis) {
        return millis / 3600000f;
    }

    /** A duration as "1h 5m 3s"; "" when it is under a second. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        StringBuilder text = new StringBuilder();
        if (seconds >= 3600) {
            text.append(seconds / 3600).append("h ");
        }
        if (seconds % 3600 >= 60) {
            text.append(seconds % 3600 / 60).append("m ");
        }
        if (seconds % 60 > 0) {
            text.append(seconds % 60).append("s");
        }
        return text.toString().trim();
    }

    /** A duration for display; "0s" when it is under a second. */
    public static String formatDuration(Context context, long millis) {
        String text = formatDuration(millis);
        return text.isEmpty() ? "0s" : text;
    }

    /** Whether usage access (GET_USAGE_STATS) is granted to the app. */
    public static boolean hasPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** Recording is skipped while usage access is missing. */
    public static boolean shouldSkip(Context context) {
        return !hasPermission(context);
    }
}
