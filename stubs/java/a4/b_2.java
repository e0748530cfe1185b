// Stand-in for androidx.interpolator.view.animation.FastOutSlowInInterpolator (AndroidX Interpolator): the platform's fast-out-slow-in curve.
package a4;

import android.view.animation.PathInterpolator;

public class b_2 extends PathInterpolator {
    public b_2() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
