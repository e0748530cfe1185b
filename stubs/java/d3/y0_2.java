// Stand-in for androidx.core.view.ViewCompat (AndroidX Core): a is its per-view tag map.
package d3;

import java.util.WeakHashMap;

public final class y0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private y0_2() {
    }
}
