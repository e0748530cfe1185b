// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX Lifecycle, obfuscated name).
package androidx.lifecycle;

public interface r_2 {
}
