// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Play Services Ads): the (empty) state of the ad adapters.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
