// Stand-in for androidx.core.view.ViewCompat.Api16Impl (AndroidX Core): b is getFitsSystemWindows.
package d3;

import android.view.View;

public final class g0_2 {
    private g0_2() {
    }

    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
