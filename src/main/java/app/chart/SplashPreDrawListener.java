/*
 * Holds back the splash screen's first frame until activity.firstLaunch turns false, then moves on
 * to the next screen once. While the flag is true, onPreDraw returns false, which cancels the
 * pending draw; SuspendAction's work observer is what clears the flag. The Done_setup preference
 * then picks MainActivity when true and IntroActivity otherwise.
 */
package app.chart;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.obvirex.AU.activities.IntroActivity;
import com.obvirex.AU.activities.MainActivity;
import com.obvirex.AU.activities.SplashActivity;

import f4.b0_2;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashActivity activity;
    public final View view;

    public SplashPreDrawListener(SplashActivity splashActivity, View view) {
        this.activity = splashActivity;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        Intent intent;
        if (!activity.firstLaunch) {
            Log.d("SplashScreen", "onPreDraw: true");
            // The listener is removed before navigating so that later draw passes do not start the
            // next activity again.
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
            activity.getClass();
            SharedPreferences sharedPreferences = activity.getSharedPreferences(b0_2.b(activity), Context.MODE_PRIVATE);
            Log.d("SplashScreen", String.valueOf(sharedPreferences.getBoolean("Done_setup", false)));
            if (sharedPreferences.getBoolean("Done_setup", false)) {
                intent = new Intent(activity, MainActivity.class);
            } else {
                intent = new Intent(activity, IntroActivity.class);
            }
            activity.startActivity(intent);
            // Finishing the splash keeps it out of the back stack.
            activity.finish();
            return true;
        }
        Log.d("SplashScreen", "onPreDraw: false ");
        return false;
    }
}
