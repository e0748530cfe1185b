// Stand-in for androidx.preference.ListPreference (AndroidX Preference): a row whose value is picked from a list of entries in a dialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;

public class ListPreference extends Preference {
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String value;

    public ListPreference(Context context) {
        super(context);
    }

    @Override
    public void onInflate(TypedArray a) {
        super.onInflate(a);
        entries = a.getTextArray(index(android.R.attr.entries));
        entryValues = a.getTextArray(index(android.R.attr.entryValues));
    }

    @Override
    Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    void onSetInitialValue(Object defaultValue) {
        if (defaultValue != null) {
            setValue((String) defaultValue);
        } else if (J != null) {
            value = getSharedPreferences().getString(J, null);
        }
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    /** setValue: stores the value. */
    void setValue(String value) {
        this.value = value;
        if (J != null) {
            getSharedPreferences().edit().putString(J, value).apply();
        }
    }

    public int findIndexOfValue(String value) {
        if (value != null && entryValues != null) {
            for (int i = entryValues.length - 1; i >= 0; i--) {
                if (TextUtils.equals(entryValues[i].toString(), value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Shows the entries with the current one checked; a pick is stored if the change listener agrees. */
    @Override
    void onClick() {
        new AlertDialog.Builder(y)
                .setTitle(title)
                .setSingleChoiceItems(entries, findIndexOfValue(value), (dialog, which) -> {
                    dialog.dismiss();
                    String picked = entryValues[which].toString();
                    if (callChangeListener(picked)) {
                        setValue(picked);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
