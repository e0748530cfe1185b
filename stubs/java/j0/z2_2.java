// Stand-in for androidx.compose.runtime.State (Jetpack Compose runtime).
package j0;

public interface z2_2 {
    Object getValue();
}
