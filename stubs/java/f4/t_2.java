// Stand-in for androidx.preference.PreferenceFragmentCompat (AndroidX Preference): a fragment that inflates its preference XML and shows the preferences as rows.
package f4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import base.BaseFragment;
import i.s_2;

public abstract class t_2 extends BaseFragment {
    public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";

    /** mPreferenceManager, set in onCreate. */
    public b0_2 u0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u0 = new b0_2();
        j0(arguments != null ? arguments.getString(ARG_PREFERENCE_ROOT) : null);
    }

    /** onCreatePreferences */
    public abstract void j0(String rootKey);

    /** setPreferenceScreen */
    public void k0(PreferenceScreen preferenceScreen) {
        u0.g = preferenceScreen;
    }

    /** findPreference */
    public Preference i0(CharSequence key) {
        if (u0 == null || u0.g == null) {
            return null;
        }
        return u0.g.z(key);
    }

    /** The list of the screen's preferences, one row each. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(Z());
        LinearLayout list = new LinearLayout(Z());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (u0.g != null) {
            for (Preference preference : u0.g.getPreferences()) {
                list.addView(preference.createView(list));
            }
        }
        return scroll;
    }

    /** requireActivity */
    public s_2 v() {
        return Y();
    }

    /** A Fragment lifecycle callback whose base body only marks the call (mCalled). */
    public void O() {
        b0 = true;
    }

    /** A Fragment lifecycle callback whose base body only marks the call (mCalled). */
    public void Q() {
        b0 = true;
    }
}
