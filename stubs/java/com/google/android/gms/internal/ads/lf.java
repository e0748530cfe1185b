// Stand-in for an unidentified Play Services Ads class that TaggedHolder kind 25 keeps next to a context and a uri.
package com.google.android.gms.internal.ads;

public class lf {
}
