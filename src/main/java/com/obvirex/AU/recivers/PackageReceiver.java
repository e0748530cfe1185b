/*
 * Records newly installed apps on package broadcasts. A broadcast without data or with
 * EXTRA_REPLACING set is ignored, so updates are neither logged nor saved. A removal is only
 * logged. An addition looks up the package and saves its PackageInfo through
 * UsageDatabase.saveAppInfo.
 */
package com.obvirex.AU.recivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import app.usage2.UsageDatabase;

public class PackageReceiver extends BroadcastReceiver {
    public final String logTag = PackageReceiver.class.getSimpleName();
    public UsageDatabase dbHelper;

    @Override
    public final void onReceive(Context context, Intent intent) {
        //Initialize the dbHelper
        dbHelper = new UsageDatabase(context);

        Uri u = intent.getData();
        if (u == null) {
            return;
        }

        // Updates send removal and addition broadcasts with this flag set, so skipping them keeps
        // reinstalls from being saved a second time.
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);

        Log.d(logTag, "Action: " + intent.getAction());
        Log.d(logTag, "The DATA: " + u);
        Log.d(logTag, "The replacing: " + replacing);

        //Check if the package is replacing
        if (replacing) {
            return;
        }

        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            // For a data URI such as package:com.example.app, the scheme-specific part is the bare
            // package name.
            Log.d(logTag, "PACKAGE_REMOVED " + u.getEncodedSchemeSpecificPart());
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            Log.d(logTag, "PACKAGE_ADDED " + u.getEncodedSchemeSpecificPart());

            //Get the app info
            ApplicationInfo app = null;
            try {
                app = context.getPackageManager().getApplicationInfo(u.getEncodedSchemeSpecificPart(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Without ApplicationInfo there is no package name to look up below, so the method
                // stops there.
                return;
            }
            //Get the package info
            try {
                //Save the data
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(app.packageName, 0);
                dbHelper.saveAppInfo(packageInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
