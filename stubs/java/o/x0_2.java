// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback (AndroidX Core): told when a font has loaded.
package o;

import android.graphics.Typeface;

public abstract class x0_2 {
    public abstract void onFontRetrieved(Typeface typeface);
}
