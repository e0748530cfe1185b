// Stand-in for the ads-SDK ad data source (Play Services Ads internals): adds the device signals to an ad page URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class e9_2 {
    /** Gives the signals string for a context. */
    public interface SignalSource {
        String e(Context context);
    }

    public SignalSource b;

    /** The uri with the signals added as its "ms" parameter. */
    public static Uri c(Uri uri, String signals) throws f9_2 {
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
