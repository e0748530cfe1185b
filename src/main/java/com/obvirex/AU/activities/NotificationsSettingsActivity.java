/*
 * Shows the activity_notifications layout under a toolbar titled with the notifications_settings
 * string, and sends a screen_view bundle to FirebaseAnalytics on each resume. analytics is set in
 * onCreate and read in onResume, which follows it in the lifecycle.
 */
package com.obvirex.AU.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.chart.MobileAdsInitListener;

import com.obvirex.AU.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import i.s_2;

import app.compat.f_2;

import locale.LocaleHelper;

public final class NotificationsSettingsActivity extends s_2 {
    public FirebaseAnalytics analytics;
    public AdManagerAdView adView;
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notifications);

        final View toolbar = findViewById(R.id.toolbar);

        J((Toolbar) toolbar);

        final f_2 actionBar = H();
        if (actionBar != null) {
            actionBar.a0(true);
        }

        final f_2 actionBar2 = H();
        actionBar2.h0(getResources().getString(R.string.notifications_settings));

        analytics = FirebaseAnalytics.getInstance(this);

        MobileAds.a(this,
                new MobileAdsInitListener(this, 9));

    }

    @Override
    public final void onResume() {
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "NotificationsSettingsScreen");
        // The screen class is a fixed string, so it reads "NotificationsSettingsActivity" whatever
        // the runtime class name is.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "NotificationsSettingsActivity");

        final FirebaseAnalytics analytics = this.analytics;

        analytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);
        // Here super.onResume runs after the analytics call, not before it.
        super.onResume();
    }
}
