// Stand-in for androidx.core.os.CancellationSignal.OnCancelListener (AndroidX Core).
package y2;

public interface d_2 {
    /** onCancel */
    void f();
}
