// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (AndroidX Lifecycle, obfuscated name).
package androidx.lifecycle;

public interface i_2 {
    /** getDefaultViewModelCreationExtras */
    c4.b_2 i();
}
