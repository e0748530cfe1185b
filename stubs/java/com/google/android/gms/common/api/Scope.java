// Stand-in for com.google.android.gms.common.api.Scope (Play Services base): an OAuth scope uri and its version.
package com.google.android.gms.common.api;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class Scope {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(27);

    public final String uri;
    public final int version;

    public Scope(String uri, int version) {
        this.uri = uri;
        this.version = version;
    }
}
