/*
 * Entry screen that picks where to go from the "Done_setup" flag. When the flag is set, it
 * enqueues a one-time request built from DatabaseWorker with "cleanup" and observes that request's
 * work info through a FunctionObserver wrapping SuspendAction. Otherwise it opens IntroActivity
 * and finishes. The splash object is g_2 from Android 12 (API 31, S) on and h_2 before it. A
 * SplashPreDrawListener is attached to the content view in both branches.
 */
package com.obvirex.AU.activities;

import a3.g_2;
import a3.h_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.work.t_2;
import app.work.u_2;

import app.chart.SuspendAction;
import app.chart.FunctionObserver;
import app.chart.SplashPreDrawListener;

import com.obvirex.AU.work.DatabaseWorker;

import d5.g0_2;

import f4.b0_2;

import g0.StatelessCallback;

import i.s_2;


public final class SplashActivity extends s_2 {
    public boolean firstLaunch=true;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h_2 splashScreenBase;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreenBase = new g_2(this);
        } else {
            splashScreenBase = new h_2(this);
        }
        splashScreenBase.a();
        splashScreenBase.b(new StatelessCallback(11));
        splashScreenBase.b(new StatelessCallback(12));
        // The preferences file is named by b0_2.b(this). "Done_setup" defaults to false, so a
        // fresh install goes to IntroActivity.
        SharedPreferences sharedPreferences=getSharedPreferences(b0_2.b(this),MODE_PRIVATE);
        Log.d("SplashScreen",String.valueOf(sharedPreferences.getBoolean("Done_setup",false)));
        if(sharedPreferences.getBoolean("Done_setup",false)){
            final g0_2 instance = g0_2.z(this);
            final m5.b_2 cleanupRunnable2 = new m5.b_2(instance, "cleanup", 1);
            instance.B.a(cleanupRunnable2);

            final t_2 builder = (t_2) new t_2(DatabaseWorker.class).a("cleanup");

            final u_2 oneTimeWorkRequest = (u_2) builder.b();
            instance.k(oneTimeWorkRequest);

            // Observed with this activity as lifecycle owner, so updates stop once it is
            // destroyed.
            final LiveData workInfo = instance.A(oneTimeWorkRequest.a);
            SuspendAction action=new SuspendAction(0,SplashActivity.this);
            workInfo.observe(SplashActivity.this,new FunctionObserver(1, action));
        }
        else{
            startActivity(new Intent(SplashActivity.this,IntroActivity.class));
            finish();
        }
        // Reached in both branches, even after finish, so the listener is attached either way.
        View content = findViewById(android.R.id.content);

        content.getViewTreeObserver().addOnPreDrawListener(
                new SplashPreDrawListener(this, content));
    }

}
