// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AndroidX Lifecycle, obfuscated name).
package androidx.lifecycle;

public interface w0_2 {
    /** getViewModelStore */
    v0_2 n();
}
