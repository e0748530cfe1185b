// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Jetpack Compose ui): f is LocalView.
package m1;

public final class y0_2 {
    public static final Object f = new Object();

    private y0_2() {
    }
}
