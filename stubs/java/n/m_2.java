// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback (AndroidX AppCompat): told of item selections and mode changes.
package n;

import android.view.MenuItem;

public interface m_2 {
    /** onMenuItemSelected */
    boolean p(o_2 menu, MenuItem item);

    /** onMenuModeChange */
    void q(o_2 menu);
}
