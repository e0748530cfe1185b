// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager (AndroidX AppCompat): a() is the shared manager; its field a loads drawables.
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class w_2 {
    private static w_2 instance;

    /** The resource manager drawables are loaded through. */
    public final Loader a = new Loader();

    public static synchronized w_2 a() {
        if (instance == null) {
            instance = new w_2();
        }
        return instance;
    }

    /** Stand-in for androidx.appcompat.widget.ResourceManagerInternal: g loads a drawable resource. */
    public static final class Loader {
        public synchronized Drawable g(Context context, int resId, boolean failIfNotKnown) {
            return context.getDrawable(resId);
        }
    }
}
