// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty (AndroidX Lifecycle): b is the empty extras.
package c4;

public final class a_2 extends b_2 {
    public static final b_2 b = new a_2();
}
