// Stand-in for androidx.lifecycle.ViewModelProvider.NewInstanceFactory (AndroidX Lifecycle, obfuscated name): b is the creation-extras key of the view model key.
package androidx.lifecycle;

public final class t0_2 {
    /** VIEW_MODEL_KEY */
    public static final Object b = new Object();

    private t0_2() {
    }
}
