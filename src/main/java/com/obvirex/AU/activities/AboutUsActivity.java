/*
 * Shows the about screen. onCreate inflates the layout, sets up the toolbar with a home action,
 * gets the FirebaseAnalytics instance, registers this activity as the terms view's click listener
 * and starts MobileAds with a MobileAdsInitListener. A tap on the terms view reads the bundled
 * Terms.txt asset line by line and shows that text in a dialog together with the terms string
 * resource. onResume logs a screen-view event each time the screen returns, using the analytics
 * instance set in onCreate, and the home item finishes the activity.
 */
package com.obvirex.AU.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.chart.MobileAdsInitListener;

import c.BackHandler;

import com.obvirex.AU.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.tn0;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import i.l_2;
import i.s_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;

import app.compat.f_2;

import locale.LocaleHelper;

public class AboutUsActivity extends s_2 implements View.OnClickListener {

    public TextView termsView;
    public FirebaseAnalytics analytics;
    public AdManagerAdView adView;

    @Override
    public void onClick(View view) {
        // Only the terms view opens the dialog; the comparison is by object identity, so a click
        // from any other view is ignored.
        if(view == termsView)
        {

            tn0 materialAlertDialogBuilder = new tn0(AboutUsActivity.this);
            BufferedReader reader = null;
            CharSequence buf;
            try {
                // Terms.txt comes from the app's assets and is decoded as UTF-8 regardless of the
                // device's default charset.
                reader = new BufferedReader(new InputStreamReader(getAssets().open("Terms.txt"), "UTF-8"));
                // do reading, usually loop until end of file reading
                String mLine = "";
                StringBuilder buf1 = new StringBuilder();
                buf = buf1;
                // readLine strips line terminators, so a '\n' is added after each line: a file
                // with lines "a" and "b" becomes "a\nb\n", and an empty file gives empty text.
                while ((mLine = reader.readLine()) != null) {
                    buf1.append(mLine);
                    buf1.append('\n');
                }
            } catch (IOException e1) {
                //log the exception
                e1.printStackTrace();
                // On a read error the partly built text is dropped and the dialog still opens,
                // with an empty string as its text.
                buf = "";
            } finally {
                try {
                    reader.close();
                } catch (IOException ex1) {
                    //log the exception
                    ex1.printStackTrace();
                }
            }

            // The text read above and the terms string go into the builder's parameter object, and
            // only after that is n() called and its result shown.
            l_2 alertParams = materialAlertDialogBuilder.A;
            alertParams.f=buf;
            alertParams.d = alertParams.a.getText(R.string.terms);

            materialAlertDialogBuilder.n().show();

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // analytics is assigned in onCreate, which always runs before the first onResume, so a
        // screen-view event is logged on every return to this screen.
        Bundle params = y1_2.l(FirebaseAnalytics.Param.SCREEN_NAME, "AboutUsScreen");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        analytics.a(params,FirebaseAnalytics.Event.SCREEN_VIEW);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Whatever LocaleHelper.wrap returns becomes the base context, so every resource
        // lookup in this activity goes through it.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // initialize toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        J(myToolbar);
        f_2 actionBar = H();
        Objects.requireNonNull(actionBar);
        // requireNonNull throws at creation if H() yields null, instead of failing later at the a0
        // call.
        actionBar.a0(true);

        analytics = FirebaseAnalytics.getInstance(this);

        termsView=findViewById(R.id.textView_terms);
        termsView.setOnClickListener(this);

        TextView versionView=findViewById(R.id.textView7);
        versionView.setText("v 1.0.66");



        // The second argument is 0 here, while the day-detail and exclude screens pass 3 and 4 to
        // the same listener class.
        MobileAds.a(this, new MobileAdsInitListener(AboutUsActivity.this,0));


        // register back-press callback
        y().a(this, new BackHandler(2, this, true));
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
        }
        // true is returned for every item, not only home, so every selection is reported as
        // handled.
        return true;
    }
}
