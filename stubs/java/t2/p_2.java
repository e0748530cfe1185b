// Stand-in for androidx.core.content.res.ResourcesCompat (AndroidX Core): b loads a font resource.
package t2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class p_2 {
    private p_2() {
    }

    /** loadFont; null when the resource is not a loadable font. */
    public static Typeface b(Context context, int id, TypedValue value, int style, o.x0_2 callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        Typeface typeface;
        try {
            context.getResources().getValue(id, value, true);
            typeface = context.getResources().getFont(id);
        } catch (Resources.NotFoundException e) {
            typeface = null;
        }
        if (typeface != null && style != 0 && typeface.getStyle() != style) {
            typeface = Typeface.create(typeface, style);
        }
        if (callback != null && typeface != null) {
            callback.onFontRetrieved(typeface);
        }
        return typeface;
    }
}
