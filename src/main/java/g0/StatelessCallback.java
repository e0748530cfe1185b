package g0;

import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.Serializable;

import prefs.PreferenceChangeListener;

/**
 * Small callbacks that capture nothing, selected by $id. 10 fades the intro's back button in, 11
 * keeps nothing on the splash screen, 12 removes the splash view when it exits, 13 shows a
 * preference's value as its summary.
 */
public final class StatelessCallback implements lc.IViewTranslation, a3.KeepOnScreenCondition, a3.OnExitAnimationListener,
        PreferenceChangeListener {
    public final int $id;

    public StatelessCallback(int id) {
        this.$id = id;
    }

    @Override
    public final void a(View view, float percentage) {
        view.setAlpha(percentage);
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // The first frame is held by SplashPreDrawListener instead.
        return false;
    }

    @Override
    public final void onSplashScreenExit(a3.SplashScreenViewProvider provider) {
        provider.remove();
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Serializable newValue) {
        return b(preference, newValue);
    }

    public final boolean b(Preference preference, Object value) {
        String stringValue = value.toString();
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int index = listPreference.findIndexOfValue(stringValue);
            preference.v(index >= 0 ? listPreference.getEntries()[index] : null);
        } else {
            preference.v(stringValue);
        }
        return true;
    }
}
