// Stand-in for androidx.preference.Preference.OnPreferenceClickListener (AndroidX Preference): told when a preference row is tapped.
package prefs;

import androidx.preference.Preference;

public interface PreferenceClickListener {
    boolean onPreferenceClick(Preference preference);
}
