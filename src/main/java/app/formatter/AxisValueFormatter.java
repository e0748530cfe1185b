package app.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DateFormatSymbols;

import utils.DateUtils;

/**
 * Axis labels of the usage charts. Built without a mode it names the months of the year bars
 * (x 1 to 12); with a mode it turns a bar value, hours of usage, back into duration text.
 * Mode 2 is the day chart, whose hourly bars never pass one hour, so it labels in minutes.
 */
public class AxisValueFormatter extends ValueFormatter {
    public static final int MONTH_NAMES = -1;

    public final int mode;

    public AxisValueFormatter() {
        this(MONTH_NAMES);
    }

    public AxisValueFormatter(int mode) {
        this.mode = mode;
    }

    @Override
    public String getFormattedValue(float value) {
        if (mode == MONTH_NAMES) {
            int month = Math.round(value);
            if (month < 1 || month > 12) return "";
            return new DateFormatSymbols().getShortMonths()[month - 1];
        }
        long minutes = Math.round(value * 60);
        if (mode == 2) return minutes + "m";
        return minutes == 0 ? "0" : DateUtils.formatDuration(minutes * 60000L);
    }
}
