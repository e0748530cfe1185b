// Stand-in for com.google.android.gms.tasks.Continuation (Play Services Tasks): turns a finished task into the next result.
package o9;

public interface a_2 {
    Object j(h_2 task);
}
