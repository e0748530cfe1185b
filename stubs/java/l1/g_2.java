// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt (Jetpack Compose ui): o reads a composition local at a node; here the node itself provides the view.
package l1;

public final class g_2 {
    private g_2() {
    }

    /** currentValueOf */
    public static Object o(Object node, Object local) {
        if (local == m1.y0_2.f && node instanceof android.view.View) {
            return node;
        }
        throw new IllegalStateException("No value for the composition local at " + node);
    }
}
