// Stand-in for androidx.compose.ui.geometry.Offset (Jetpack Compose ui): b is Offset.Zero, packed as two floats in a long.
package z0;

public final class c_2 {
    public static final long b = 0L;

    private c_2() {
    }
}
