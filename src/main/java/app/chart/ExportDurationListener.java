/*
 * Keeps the export screen's duration hint in step with the radio group: the checked day, month or
 * year button picks a string that becomes both the duration button's text and the activity's
 * selectDateHint.
 */
package app.chart;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.obvirex.AU.R;
import com.obvirex.AU.activities.ExportActivity;

public final class ExportDurationListener implements RadioGroup.OnCheckedChangeListener {
    public final ExportActivity activity;

    public ExportDurationListener(ExportActivity exportActivity) {
        this.activity = exportActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int hintRes;
        TextView textView;
        ExportActivity exportActivity = this.activity;
        if (checkedId == R.id.radioButtonDay) {
            hintRes = R.string.select_date;
        } else if (checkedId == R.id.radioButtonMonth) {
            hintRes = R.string.select_month;
        } else if (checkedId != R.id.radioButtonYear) {
            return;
        } else {
            hintRes = R.string.select_year;
        }
        textView = exportActivity.buttonDuration;
        textView.setText(exportActivity.getString(hintRes));
        // The same resource is read again, so the stored hint always equals the text just set.
        String string = exportActivity.getString(hintRes);
        exportActivity.selectDateHint = string;
    }
}
