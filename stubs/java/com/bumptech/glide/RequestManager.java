// Stand-in for com.bumptech.glide.RequestManager (Glide): makes a request for one image source.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

public final class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(context, uri);
    }
}
