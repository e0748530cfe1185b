package com.obvirex.AU;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import base.BaseApplication;

import com.obvirex.AU.recivers.PackageReceiver;

/**
 * Registers PackageReceiver, which the manifest alone no longer reaches with package broadcasts
 * (Android 8 and above); the rest comes from BaseApplication.
 */
public final class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new PackageReceiver(), filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(new PackageReceiver(), filter);
        }
    }
}
