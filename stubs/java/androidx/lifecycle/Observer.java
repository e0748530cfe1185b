// Stand-in for androidx.lifecycle.Observer (AndroidX Lifecycle): receives the values a LiveData publishes.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
