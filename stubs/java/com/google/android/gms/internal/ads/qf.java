// Stand-in for a Play Services Ads flag (zzbeg): d is the search-ads url path flag; m() returns its value.
package com.google.android.gms.internal.ads;

public final class qf {
    /** The url path of the search ads request; no server flags are read, so it keeps its default. */
    public static final qf d = new qf("");

    public final Object value;

    public qf(Object defaultValue) {
        this.value = defaultValue;
    }

    public Object m() {
        return value;
    }
}
