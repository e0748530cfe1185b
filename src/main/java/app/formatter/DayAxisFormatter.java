package app.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * x labels of the day-based charts. Built without an argument it labels the days of a month
 * (x is the day of month); with a flag it labels the 24 hourly bars, x 1 being hour 0, as
 * "14:00" (1) or "2 PM" (0).
 */
public class DayAxisFormatter extends ValueFormatter {
    public static final int DAYS = -1;

    public final int use24Hour;

    public DayAxisFormatter() {
        this(DAYS);
    }

    public DayAxisFormatter(int use24Hour) {
        this.use24Hour = use24Hour;
    }

    @Override
    public String getFormattedValue(float value) {
        int x = Math.round(value);
        if (use24Hour == DAYS) return String.valueOf(x);
        int hour = x - 1;
        if (hour < 0 || hour > 23) return "";
        if (use24Hour == 1) return String.format("%02d:00", hour);
        return (hour % 12 == 0 ? 12 : hour % 12) + (hour < 12 ? " AM" : " PM");
    }
}
