// Stand-in for androidx.preference.Preference.OnPreferenceChangeListener (AndroidX Preference): asked before a new value is stored; false keeps the old one.
package prefs;

import androidx.preference.Preference;

import java.io.Serializable;

public interface PreferenceChangeListener {
    boolean onPreferenceChange(Preference preference, Serializable newValue);
}
