// Stand-in for androidx.preference.PreferenceScreen (AndroidX Preference, a PreferenceGroup): the root of a preference XML, holding its rows.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceScreen extends Preference {
    final List<Preference> children = new ArrayList<>();

    public PreferenceScreen(Context context) {
        super(context);
    }

    /** addPreference */
    public void addPreference(Preference preference) {
        children.add(preference);
    }

    public List<Preference> getPreferences() {
        return children;
    }

    /** findPreference: this screen's rows and the rows of screens within it. */
    public Preference z(CharSequence key) {
        if (TextUtils.equals(J, key)) {
            return this;
        }
        for (Preference child : children) {
            if (TextUtils.equals(child.J, key)) {
                return child;
            }
            if (child instanceof PreferenceScreen) {
                Preference found = ((PreferenceScreen) child).z(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
