/*
 * Settings screen. onCreate shows activity_settings with a toolbar titled from menu_settings,
 * registers receiver with LocalBroadcastHub for the "custom-event-name" action and sets up
 * BackHandler; onDestroy unregisters the receiver. onResume sends a screen_view bundle with the
 * runtime class name. The home item opens MainActivity and finishes this screen instead of only
 * finishing it.
 */
package com.obvirex.AU.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import c.BackHandler;

import app.chart.MobileAdsInitListener;

import com.obvirex.AU.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import broadcast.LocalBroadcastHub;

import receivers.RefreshReceiver;
import i.s_2;

import app.compat.f_2;

import locale.LocaleHelper;

public class SettingsActivity extends s_2 {
    /**
     * Built once with the activity, so the instance registered in onCreate is the same one
     * onDestroy unregisters; a new instance created there would not match the registration.
     */
    public final RefreshReceiver receiver=new RefreshReceiver(2, this);
    public FirebaseAnalytics analytics;
    public AdManagerAdView adView;

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "SettingsScreen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,
                this.getClass().getSimpleName());
        analytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        J(toolbar);
        f_2 actionBar = H();
        actionBar.a0(true);
        actionBar.h0(getResources().getString(R.string.menu_settings));
        analytics = FirebaseAnalytics.getInstance(this);
        // Listens for the "custom-event-name" action. The unregisterReceiver call in onDestroy is its
        // required counterpart.
        LocalBroadcastHub.getInstance(this)
                .registerReceiver(receiver,
                        new IntentFilter("custom-event-name"));

        MobileAds.a(this,
                new MobileAdsInitListener(this, 10));

        y().a(this,new BackHandler(7, this, true));
    }
    @Override
    public final void onDestroy() {
        LocalBroadcastHub.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Going home starts a new MainActivity and then finishes this screen, rather than just
            // returning to whatever screen was below it.
            Intent i=new Intent(this,MainActivity.class);
            startActivity(i);
            finish();
        }
        // true is returned for every item, so no menu item reaches the superclass handler.
        return true;
    }
}
