// Stand-in for androidx.compose.foundation.relocation.AndroidBringIntoViewParent (Jetpack Compose foundation): a is the node whose view shows the requested rectangle.
package app.relocation;

public class g_2 {
    public final Object a;

    public g_2(Object node) {
        this.a = node;
    }
}
