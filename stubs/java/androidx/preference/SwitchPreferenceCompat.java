// Stand-in for androidx.preference.SwitchPreferenceCompat (AndroidX Preference): an on/off row stored as a boolean.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.Switch;

public class SwitchPreferenceCompat extends Preference {
    private boolean checked;
    private Switch widget;

    public SwitchPreferenceCompat(Context context) {
        super(context);
    }

    @Override
    Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, false);
    }

    @Override
    void onSetInitialValue(Object defaultValue) {
        // A given default overwrites the stored value in this stub, unlike AndroidX, which keeps a
        // stored value and uses the default only when none is stored.
        if (defaultValue != null) {
            setChecked((Boolean) defaultValue);
        } else if (J != null) {
            checked = getSharedPreferences().getBoolean(J, false);
        }
    }

    /** setChecked: stores the value and shows it. */
    void setChecked(boolean checked) {
        this.checked = checked;
        if (J != null) {
            getSharedPreferences().edit().putBoolean(J, checked).apply();
        }
        if (widget != null) {
            widget.setChecked(checked);
        }
    }

    /** Flips the value, if the change listener agrees. */
    @Override
    void onClick() {
        boolean newValue = !checked;
        if (callChangeListener(newValue)) {
            setChecked(newValue);
        }
    }

    @Override
    View createWidget(Context context) {
        widget = new Switch(context);
        widget.setClickable(false);
        widget.setFocusable(false);
        widget.setChecked(checked);
        return widget;
    }
}
