package app.widget;

/**
 * Receives the year picked in YearPickerFragment.
 */
public interface DatePickerCallback {
    void onDurationChanged(int year);
}
