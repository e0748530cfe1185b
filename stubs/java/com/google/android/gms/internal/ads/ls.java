// Stand-in for an ads-SDK internal listener interface (Play Services Ads, merged into UsageDatabase): n(packageName) records an event.
package com.google.android.gms.internal.ads;

public interface ls {
    boolean n(String packageName);
}
