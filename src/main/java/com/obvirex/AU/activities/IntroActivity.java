/*
 * Shows a six-slide onboarding sequence and leaves it once DateUtils.hasPermission reports true on
 * resume. onCreate configures each slide as an h_2 from a Bundle of colour, drawable, title and
 * description keys. It stores an f_2 carrying a FabClickListener and the grant-permission label in
 * p0, under a key taken from the size of Y.i. onResume logs a screen view every time. When the
 * check passes, it writes the "Done_setup" flag and a first-time "Done_setup_date" timestamp, both
 * read by MainActivity, before starting SplashActivity in a fresh task.
 */
package com.obvirex.AU.activities;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import com.obvirex.AU.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.DateUtils;

import prefs.PrefsHelper;

import g0.StatelessCallback;

import lc.e_2;
import lc.f_2;
import lc.h_2;

import app.chart.FabClickListener;

public class IntroActivity extends e_2 {

    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Both fields are set at construction, so p0 already exists when onCreate puts the button page
     * into it.
     */
    public IntroActivity() {
        g0 = new ArgbEvaluator();
        p0 = new SparseArray<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        W.C0 = true;

        analytics = FirebaseAnalytics.getInstance(this);

        i0.b = new StatelessCallback(10);

        // Every slide follows the same recipe: look up its title and description strings, fill a
        // Bundle whose colour and image entries are resource ids rather than resolved values, pass
        // it to d0, then hand the slide to Y.l. The Y.l calls run in the order welcome, organise,
        // timeline, statistics, permission, instructions.
        String title1 = getResources().getString(R.string.welcome);
        String description1 = getResources().getString(R.string.introone);
        h_2 slide1 = new h_2();
        Bundle slideArgs1 = new Bundle();
        slideArgs1.putInt("background_color", R.color.third_slide_background);
        slideArgs1.putInt("buttons_color", R.color.third_slide_buttons);
        slideArgs1.putInt("image", R.drawable.icon3);
        slideArgs1.putString("title", title1);
        slideArgs1.putString("description", description1);
        // All six slides put null under both permission keys.
        slideArgs1.putStringArray("needed_permission", null);
        slideArgs1.putStringArray("possible_permission", null);
        slide1.d0(slideArgs1);
        Y.l(slide1);

        String title2 = getResources().getString(R.string.organise);
        String description2 = getResources().getString(R.string.introtwo);
        h_2 slide2 = new h_2();
        Bundle slideArgs2 = new Bundle();
        slideArgs2.putInt("background_color", R.color.custom_slide_background);
        slideArgs2.putInt("buttons_color", R.color.custom_slide_buttons);
        slideArgs2.putInt("image", R.drawable.productive);
        slideArgs2.putString("title", title2);
        slideArgs2.putString("description", description2);
        slideArgs2.putStringArray("needed_permission", null);
        slideArgs2.putStringArray("possible_permission", null);
        slide2.d0(slideArgs2);
        Y.l(slide2);

        String title3 = getResources().getString(R.string.timeline);
        String description3 = getResources().getString(R.string.introthree);
        h_2 slide3 = new h_2();
        Bundle slideArgs3 = new Bundle();
        slideArgs3.putInt("background_color", R.color.fourth_slide_background);
        slideArgs3.putInt("buttons_color", R.color.fourth_slide_buttons);
        slideArgs3.putInt("image", R.drawable.timeline);
        slideArgs3.putString("title", title3);
        slideArgs3.putString("description", description3);
        slideArgs3.putStringArray("needed_permission", null);
        slideArgs3.putStringArray("possible_permission", null);
        slide3.d0(slideArgs3);
        Y.l(slide3);

        String title4 = getResources().getString(R.string.statistics);
        String description4 = getResources().getString(R.string.introfour);
        h_2 slide4 = new h_2();
        Bundle slideArgs4 = new Bundle();
        slideArgs4.putInt("background_color", R.color.second_slide_background);
        slideArgs4.putInt("buttons_color", R.color.second_slide_buttons);
        slideArgs4.putInt("image", R.drawable.statistics);
        slideArgs4.putString("title", title4);
        slideArgs4.putString("description", description4);
        slideArgs4.putStringArray("needed_permission", null);
        slideArgs4.putStringArray("possible_permission", null);
        slide4.d0(slideArgs4);
        Y.l(slide4);

        String title6 = getResources().getString(R.string.permission);
        String description6 = getResources().getString(R.string.introfive);
        h_2 slide6 = new h_2();
        Bundle slideArgs6 = new Bundle();
        slideArgs6.putInt("background_color", R.color.first_slide_background);
        slideArgs6.putInt("buttons_color", R.color.first_slide_buttons);
        slideArgs6.putInt("image", R.drawable.permission);
        slideArgs6.putString("title", title6);
        slideArgs6.putString("description", description6);
        slideArgs6.putStringArray("needed_permission", null);
        slideArgs6.putStringArray("possible_permission", null);
        slide6.d0(slideArgs6);
        Y.l(slide6);

        // The instructions slide gets its Bundle like the others, but its Y.l call waits until the
        // button page has been built.
        String title7 = getResources().getString(R.string.instructions);
        String description7 = getResources().getString(R.string.introsix);
        h_2 slide7 = new h_2();
        Bundle slideArgs7 = new Bundle();
        slideArgs7.putInt("background_color", R.color.fifth_slide_background);
        slideArgs7.putInt("buttons_color", R.color.fifth_slide_buttons);
        slideArgs7.putInt("image", R.drawable.manual);
        slideArgs7.putString("title", title7);
        slideArgs7.putString("description", description7);
        slideArgs7.putStringArray("needed_permission", null);
        slideArgs7.putStringArray("possible_permission", null);
        slide7.d0(slideArgs7);

        // The label comes from the same grantpermission string that MainActivity uses for its
        // permission dialog's positive button, and this slide's description is the same introsix
        // text that dialog shows.
        FabClickListener fabClickListener = new FabClickListener(1, this);
        String buttonText = getResources().getString(R.string.grantpermission);
        f_2 sliderPage = new f_2();
        sliderPage.a = fabClickListener;
        sliderPage.b = buttonText;
        // The p0 key below is read from Y.i.size() after this call, so the call must stay before
        // the put; moving the put earlier would store the page under a different key.
        Y.l(slide7);
        // Attach the grant-permission button to the last slide
        p0.put(Y.i.size() - 1, sliderPage);

    }


    /**
     * Runs on every resume, so the screen-view event is logged each time and the hasPermission
     * check is repeated until it passes; until then the user stays on the slides.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "IntroScreen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        analytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);
        prefs = this.getSharedPreferences(PrefsHelper.getPreferencesName((this)), Context.MODE_PRIVATE);
        prefsEditor = this.getSharedPreferences(PrefsHelper.getPreferencesName((this)), Context.MODE_PRIVATE).edit();
        if (DateUtils.hasPermission(this)) {
            prefs = this.getSharedPreferences(PrefsHelper.getPreferencesName((this)), Context.MODE_PRIVATE);
            prefsEditor = this.getSharedPreferences(PrefsHelper.getPreferencesName((this)), Context.MODE_PRIVATE).edit();
            // The timestamp is written only when absent, so later passes keep the first completion
            // time, and the "SetupDone" event is sent only in that same case.
            if (!prefs.contains("Done_setup_date")){
                prefsEditor.putLong("Done_setup_date", System.currentTimeMillis());
                Bundle setupLogger=new Bundle();
                setupLogger.putLong("SetupDone",System.currentTimeMillis());
                analytics.a(setupLogger,"SetupDone");
            }
            // The flag is set on every pass, and commit writes synchronously, so both values are
            // stored before SplashActivity starts; MainActivity relies on "Done_setup" for its
            // permission warning and its prompts.
            prefsEditor.putBoolean("Done_setup", true);
            prefsEditor.commit();
            // Because the task is cleared, pressing back on the next screen cannot reopen these
            // slides.
            Intent goToMainPage = new Intent(this, SplashActivity.class);
            // Clear the back stack and start SplashActivity in a new task
            goToMainPage.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            startActivity(goToMainPage);
        }
    }
}
