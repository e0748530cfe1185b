// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar (Material Components): a(event) ends the bar, removing its view.
package na;

import android.view.View;
import android.view.ViewGroup;

public class j_2 {
    public final View view;
    public int dismissEvent = -1;

    public j_2(View view) {
        this.view = view;
    }

    /** onViewHidden */
    public void a(int event) {
        dismissEvent = event;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
