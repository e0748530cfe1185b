// Stand-in for com.google.android.material.resources.CancelableFontCallback.ApplyFont (Material Components): d applies a loaded typeface.
package gb;

import android.graphics.Typeface;

public interface b_2 {
    void d(Typeface typeface);
}
