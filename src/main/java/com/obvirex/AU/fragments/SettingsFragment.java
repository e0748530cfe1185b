/*
 * Builds the general settings screen from pref_general and, once the view exists, attaches
 * behaviour to the preferences "TargetTime", "ExcludeApps", "notifications", "Tracking" and
 * "Language". The listeners can only be attached after super.L, because i0 looks up preferences
 * that j0 has already loaded.
 */
package com.obvirex.AU.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.obvirex.AU.R;

import f4.b0_2;
import f4.t_2;

import g0.StatelessCallback;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.stats.SettingsPreferenceListener;

public class SettingsFragment extends t_2  {

    public static final StatelessCallback summaryProvider = new StatelessCallback(13);
    public ListPreference languagePreference;

    @Override
    public final void j0(String rootKey) {
        b0_2 preferenceManager = this.u0;
        if (preferenceManager != null) {
            // The rootKey argument is ignored; pref_general is always inflated whole.
            k0(preferenceManager.f(Z(), R.xml.pref_general, this.u0.g));
            return;
        }
        throw new RuntimeException("This should be called after super.onCreate.");
    }

    @Override
    public final View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.L(inflater, container, savedInstanceState);

        Preference preference = i0("TargetTime");
        StatelessCallback listener = summaryProvider;
        preference.C = listener;
        // Fills the summary at once from the stored value, "" if none, instead of waiting for the
        // first change.
        listener.b(preference, b0_2.a(preference.y).getString(preference.J, ""));

        i0("ExcludeApps").D = new SettingsPreferenceListener(this, 0);
        i0("notifications").D = new SettingsPreferenceListener(this, 1);
        i0("Tracking").D = new SettingsPreferenceListener(this, 2);

        languagePreference = (ListPreference) i0("Language");


        List<String> listValues = Arrays.asList(A().getStringArray(R.array.listvalues));
        List<String> listEntries = Arrays.asList(A().getStringArray(R.array.listentries));
        v();
        // A device language that listvalues lacks gets no summary.
        int idx = listValues.indexOf(Locale.getDefault().getLanguage());
        if (idx != -1) {
            languagePreference.v(listEntries.get(idx));
        }


        languagePreference.C = new SettingsPreferenceListener(this, 3);


        return view;
    }


    @Override
    public final void O() {
        // Both lifecycle overrides only set b0 and do nothing else.
        this.b0 = true;
    }

    @Override
    public final void Q() {
        this.b0 = true;
    }


}
