/*
 * Shows a single year wheel built in code and reads the current year once, when the dialog is
 * created. OK passes the wheel's value to listener, while Cancel goes through DialogClickListener
 * with id 1.
 */
package app.pickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;

import app.chart.DialogClickListener;
import app.widget.DatePickerCallback;

import base.BaseDialogFragment;

import java.util.Calendar;

/**
 * Year picker, from MIN_YEAR up to the current year. OK hands the year to listener, which must be set before the
 * dialog is shown.
 */
public class YearPickerFragment extends BaseDialogFragment {
    public static final int DEFAULT_STATE = 0;
    public static final int MIN_YEAR = 2000;

    public DatePickerCallback listener;

    @Override
    public Dialog onCreateDialog() {
        Context context = getHostActivity();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(year);
        // With wrapping off, scrolling past the current year does not jump back to MIN_YEAR, and
        // scrolling below MIN_YEAR does not jump to the current year.
        yearPicker.setWrapSelectorWheel(false);
        // Starts on the newest year.
        yearPicker.setValue(year);

        return new AlertDialog.Builder(context)
                .setView(yearPicker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onDurationChanged(yearPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, new DialogClickListener(1, this))
                .create();
    }
}
