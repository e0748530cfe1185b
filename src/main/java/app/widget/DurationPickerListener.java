package app.widget;

/**
 * Receives the month picked in MonthPickerFragment; month is zero-based.
 */
public interface DurationPickerListener {
    void onMonthSelected(int year, int month);
}
