// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (Play Services Ads): told when the ads SDK is ready.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
