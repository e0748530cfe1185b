// Stand-in for com.google.android.gms.ads.internal.util.client.zzm (Play Services Ads logging): h logs a warning.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ps {
    private ps() {
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
