// Stand-in for com.google.android.gms.internal.ads.zzaqt (Play Services Ads): thrown when ad click data cannot be added to a uri.
package com.google.android.gms.internal.ads;

public class f9_2 extends Exception {
    public f9_2(String message) {
        super(message);
    }
}
