// Stand-in for com.bumptech.glide.RequestBuilder (Glide): loads the image of a uri into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;

public final class RequestBuilder {
    private final Context context;
    private final Uri uri;

    RequestBuilder(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Shows the image, or clears the view when the uri is empty or cannot be loaded. */
    public void into(ImageView view) {
        Drawable drawable = null;
        try {
            if (uri != null && "android.resource".equals(uri.getScheme()) && uri.getAuthority() != null
                    && uri.getPathSegments().size() == 1) {
                // android.resource://<package>/<id>: the drawable from that package's resources.
                Resources res = context.getPackageManager().getResourcesForApplication(uri.getAuthority());
                drawable = res.getDrawable(Integer.parseInt(uri.getLastPathSegment()), null);
            } else if (uri != null && uri.getScheme() != null) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    drawable = Drawable.createFromStream(in, uri.toString());
                }
            }
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException | NumberFormatException
                 | java.io.IOException | SecurityException e) {
            Log.w("Glide", "Load failed for " + uri, e);
        }
        view.setImageDrawable(drawable);
    }
}
