// Stand-in for androidx.core.content.ContextCompat.getDrawable (AndroidX Core): a drawable resource for the context's theme.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class TimelineIconHelper {
    private TimelineIconHelper() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
