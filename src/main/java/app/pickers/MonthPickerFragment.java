/*
 * Builds a two-wheel dialog in code, months then years, from the arguments stored by newInstance.
 * The month wheel's upper end follows the year wheel, so no month after maxDate can be chosen. The
 * chosen pair goes to listener only on OK; Cancel just closes.
 */
package app.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.widget.DurationPickerListener;

import base.BaseDialogFragment;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Month and year picker. It opens on the given month and offers no month after maxDate; OK hands the year and
 * the zero-based month to listener, which must be set before the dialog is shown.
 */
public class MonthPickerFragment extends BaseDialogFragment {
    public static final int MIN_YEAR = 2000;

    public DurationPickerListener listener;

    /**
     * month is zero-based like Calendar.MONTH; maxDate is epoch milliseconds, read back in the
     * device's default time zone.
     */
    public static MonthPickerFragment newInstance(int year, int month, long maxDate) {
        MonthPickerFragment fragment = new MonthPickerFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putLong("maxDate", maxDate);
        fragment.d0(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog() {
        Context context = getHostActivity();
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(arguments.getLong("maxDate"));
        final int maxYear = max.get(Calendar.YEAR);
        final int maxMonth = max.get(Calendar.MONTH);

        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(new DateFormatSymbols().getShortMonths());
        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setWrapSelectorWheel(false);
        // A year past maxDate's year is pulled back to that year, since the wheel cannot show it.
        yearPicker.setValue(Math.min(arguments.getInt("year"), maxYear));
        // In the last year the months stop at the month of maxDate.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                monthPicker.setMaxValue(newVal == maxYear ? maxMonth : 11));
        // The change listener was attached after the starting year was set, so the starting year's
        // limit is applied here by hand, before setValue, so the first month is held to the right
        // range. For example, if maxDate falls in March of its year and that year is shown,
        // maxMonth is 2 and the wheel ends at the third month.
        monthPicker.setMaxValue(yearPicker.getValue() == maxYear ? maxMonth : 11);
        monthPicker.setValue(arguments.getInt("month"));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        return new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        listener.onMonthSelected(yearPicker.getValue(), monthPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
