// Stand-in for com.google.android.gms.tasks.Task (Play Services Tasks): the outcome of an asynchronous call.
package o9;

public abstract class h_2 {
    /** isSuccessful */
    public abstract boolean f();

    /** getException */
    public abstract Exception c();
}
