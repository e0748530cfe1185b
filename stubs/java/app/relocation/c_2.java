// Stand-in for androidx.compose.foundation.relocation.BringIntoViewKt (Jetpack Compose foundation): a is ModifierLocalBringIntoViewParent.
package app.relocation;

public final class c_2 {
    public static final Object a = new Object();

    private c_2() {
    }
}
