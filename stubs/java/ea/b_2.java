// Stand-in for com.google.android.material.internal.CollapsingTextHelper (Material Components): draws a title in its view with a typeface.
package ea;

import android.graphics.Typeface;
import android.view.View;

public class b_2 {
    public final View view;
    public Typeface typeface;

    public b_2(View view) {
        this.view = view;
    }

    /** Sets the typeface; true when it changed. */
    public boolean m(Typeface newTypeface) {
        if (newTypeface == typeface) {
            return false;
        }
        typeface = newTypeface;
        return true;
    }

    /** recalculate */
    public void i(boolean force) {
        view.requestLayout();
        view.invalidate();
    }
}
