// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play Services Tasks): field a is its task, method a(result) completes it.
package o9;

public class i_2 {
    public final o_2 a = new o_2();

    /** setResult */
    public void a(Object result) {
        a.g(result);
    }
}
