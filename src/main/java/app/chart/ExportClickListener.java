/*
 * Handles the two buttons of the export screen, picked by $id. Id 0 opens a date, month or year
 * picker according to the activity's selectDateHint. Any other id checks that a value was picked
 * and then starts the export. Both branches compare selectDateHint against the select_date,
 * select_month and select_year strings. A value counts as picked once buttonDuration's text no
 * longer equals the matching placeholder string.
 */
package app.chart;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.ExportActivity;

import i.z0_2;

import java.util.Calendar;
import java.util.Locale;

import app.pickers.MonthPickerFragment;
import app.pickers.YearPickerFragment;
import app.stats.DayFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ExportClickListener implements View.OnClickListener {
    /**
     * 0 selects the picker branch; every other value selects the export branch.
     */
    public final int $id;

    public final ExportActivity activity;

    public ExportClickListener(ExportActivity exportActivity, int id) {
        this.$id = id;
        this.activity = exportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExportActivity exportActivity = this.activity;
        switch (this.$id) {
            case 0:
                // Opens the picker that matches the selected duration type.
                Intrinsics.checkNotNullParameter(exportActivity, "this$0");
                String str = exportActivity.selectDateHint;
                // A null hint means the activity's late-initialised duration type was never set,
                // so this throws instead of falling back to a default.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedDurationType");
                    throw null;
                }
                boolean isDay = Intrinsics.areEqual(str, exportActivity.getString(R.string.select_date));
                z0_2 host = exportActivity.P;
                if (isDay) {
                    DayFragment.DatePickerFragment datePickerFragment = new DayFragment.DatePickerFragment();
                    // Each picker gets the activity as its listener before k0, so one activity
                    // object handles the results of all three picker kinds.
                    datePickerFragment.listener = exportActivity;
                    datePickerFragment.k0(host.r(), "datePicker");
                    return;
                } else if (Intrinsics.areEqual(str, exportActivity.getString(R.string.select_month))) {
                    // The picker opens on the current year and month in the default locale, with
                    // the current time passed as the third value.
                    Calendar calendar = Calendar.getInstance(Locale.getDefault());
                    // MONTH is zero-based, so January is passed as 0.
                    MonthPickerFragment monthPicker = MonthPickerFragment.newInstance(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), System.currentTimeMillis());
                    monthPicker.listener = exportActivity;
                    monthPicker.k0(host.r(), "monthPicker");
                    return;
                } else if (Intrinsics.areEqual(str, exportActivity.getString(R.string.select_year))) {
                    YearPickerFragment yearPickerFragment = new YearPickerFragment();
                    yearPickerFragment.listener = exportActivity;
                    yearPickerFragment.k0(host.r(), "yearPicker");
                    return;
                } else {
                    // A hint that matches none of the three strings opens no picker.
                    return;
                }
            default:
                // Starts the export once a date, month or year has been chosen.
                Intrinsics.checkNotNullParameter(exportActivity, "this$0");
                // The hint is read again on every click, so changing the duration type between
                // clicks changes which placeholder is checked.
                String str2 = exportActivity.selectDateHint;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedDurationType");
                    throw null;
                }
                if (Intrinsics.areEqual(str2, exportActivity.getString(R.string.select_date))) {
                    TextView textView = exportActivity.buttonDuration;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDuration");
                        throw null;
                    } else if (!Intrinsics.areEqual(textView.getText().toString(), exportActivity.getString(R.string.select_date))) {
                        TextView textView2 = exportActivity.buttonDuration;
                        if (textView2 != null) {
                            // The button's visible text is passed unchanged as the period to
                            // export, paired with the unit string DAY.
                            exportActivity.startExport(textView2.getText().toString(), "DAY");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDuration");
                            throw null;
                        }
                    } else {
                        // A missing choice only shows this hint and never
                        // starts an export.
                        Toast.makeText(exportActivity, "Please Select Date!!!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (Intrinsics.areEqual(str2, exportActivity.getString(R.string.select_month))) {
                    TextView textView3 = exportActivity.buttonDuration;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDuration");
                        throw null;
                    } else if (!Intrinsics.areEqual(textView3.getText().toString(), exportActivity.getString(R.string.select_month))) {
                        TextView textView4 = exportActivity.buttonDuration;
                        if (textView4 != null) {
                            exportActivity.startExport(textView4.getText().toString(), "MONTH");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDuration");
                            throw null;
                        }
                    } else {
                        Toast.makeText(exportActivity, "Please Select Month!!!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (Intrinsics.areEqual(str2, exportActivity.getString(R.string.select_year))) {
                    TextView textView5 = exportActivity.buttonDuration;
                    if (textView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonDuration");
                        throw null;
                    } else if (!Intrinsics.areEqual(textView5.getText().toString(), exportActivity.getString(R.string.select_year))) {
                        TextView textView6 = exportActivity.buttonDuration;
                        if (textView6 != null) {
                            exportActivity.startExport(textView6.getText().toString(), "YEAR");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonDuration");
                            throw null;
                        }
                    } else {
                        Toast.makeText(exportActivity, "Please Select Year!!!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // A hint matching none of the three placeholders neither exports nor shows a
                    // hint.
                    return;
                }
        }
    }
}
