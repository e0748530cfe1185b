/*
 * Builds the notification settings screen from the pref_notifications XML, either whole or
 * narrowed to one nested screen chosen by key.
 */
package com.obvirex.AU.fragments;

import a1.i_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.obvirex.AU.R;

import f4.b0_2;
import f4.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsSettingsFragment extends t_2 {
    @Override
    public final View L(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {

        // Fails at once on a null inflater, then leaves view creation to the superclass.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return super.L(inflater, container, savedInstanceState);

    }

    @Override
    public final void j0(String str) {
        // u0 is only set once the base onCreate has run, so calling j0 earlier throws.
        b0_2 preferenceManager = this.u0;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        PreferenceScreen screen = preferenceManager.f(Z(), R.xml.pref_notifications, null);
        Preference preferenceScreen = screen;
        // With a key, only the nested preference with that key is shown. The key must name a
        // PreferenceScreen, or an IllegalArgumentException carries the key in its message.
        if (str != null) {
            preferenceScreen = screen.z(str);
            if (!(preferenceScreen instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(i_2.q("Preference object with key ", str, " is not a PreferenceScreen"));
            }
        }
        k0((PreferenceScreen) preferenceScreen);
    }
}
