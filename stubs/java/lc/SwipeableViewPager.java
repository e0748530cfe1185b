// Stand-in for io.github.dreierf.materialintroscreen.widgets.SwipeableViewPager (material-intro-screen): the slides' pager.
package lc;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class SwipeableViewPager extends ViewPager {
    /** alphaExitTransitionEnabled */
    public boolean C0;

    public SwipeableViewPager(Context context) {
        super(context);
    }
}
