// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (AndroidX AppCompat): the toolbar's navigation icon opens and closes the drawer.
package i;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.compat.TaggedHolder;

public class f_2 implements DrawerLayout.DrawerListener {
    public final c_2 a;
    public final DrawerLayout b;
    public final j.j_2 c;
    /** open and close content-description resources; 0 keeps the toolbar's own */
    public final int d;
    public final int e;
    public boolean f;

    /**
     * Unlike the library, takes no description resources, so both stay 0, and each click toggles
     * the drawer with no indicator-enabled check.
     */
    public f_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new TaggedHolder(toolbar);
        this.b = drawerLayout;
        this.c = new j.j_2(a.m());
        this.d = 0;
        this.e = 0;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.o()) {
                b.c(Gravity.START);
            } else {
                b.openDrawer(Gravity.START);
            }
        });
    }

    /** setPosition */
    public void e(float position) {
        c.setProgress(Math.min(1f, Math.max(0f, position)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1f);
        a.i(e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0f);
        a.i(d);
    }
}
