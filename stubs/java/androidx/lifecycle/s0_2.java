// Stand-in for androidx.lifecycle.ViewModel (AndroidX Lifecycle, obfuscated name): a() clears it.
package androidx.lifecycle;

public class s0_2 {
    public boolean cleared;

    /** clear */
    public void a() {
        cleared = true;
    }
}
