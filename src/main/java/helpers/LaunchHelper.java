package helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import compat.TimelineIconHelper;

/**
 * Tints drawables for the timeline markers.
 */
public final class LaunchHelper {

    private LaunchHelper() {
    }

    /**
     * A mutated copy of the drawable, so the tint does not reach other users of the resource. color is an ARGB
     * value, not a colour resource.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int color) {
        Drawable drawable = TimelineIconHelper.getDrawable(context, drawableRes).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }
}
