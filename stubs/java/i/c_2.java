// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle.Delegate (AndroidX AppCompat): where the drawer toggle shows its indicator.
package i;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface c_2 {
    /** isNavigationVisible */
    boolean c();

    /** setActionBarUpIndicator */
    void l(j.j_2 upDrawable, int contentDescRes);

    /** setActionBarDescription */
    void i(int contentDescRes);

    /** getActionBarThemedContext */
    Context m();

    /** getThemeUpIndicator */
    Drawable g();
}
