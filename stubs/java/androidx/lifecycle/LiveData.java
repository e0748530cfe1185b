// Stand-in for androidx.lifecycle.LiveData (AndroidX Lifecycle): holds a value and hands each new one to its observers on the main thread.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
    private static final Object NOT_SET = new Object();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Entry> entries = new ArrayList<>();
    private Object value = NOT_SET;
    private int version;

    private static final class Entry {
        final Object owner;
        final Observer observer;
        int lastVersion;

        Entry(Object owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean ownerDestroyed() {
            return owner instanceof Activity && ((Activity) owner).isDestroyed();
        }
    }

    /**
     * Observes for as long as the owner lives: an activity owner removes its observers when it is
     * destroyed. The current value, if any, is delivered too.
     */
    public void observe(Object owner, Observer observer) {
        Entry entry = new Entry(owner, observer);
        entries.add(entry);
        if (owner instanceof Activity) {
            final Activity activity = (Activity) owner;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityDestroyed(Activity a) {
                    if (a == activity) {
                        entries.remove(entry);
                        a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            });
        }
        if (value != NOT_SET) {
            mainHandler.post(() -> dispatch(entry));
        }
    }

    /** Main thread: stores the value and hands it to every live observer. */
    public void setValue(Object newValue) {
        value = newValue;
        version++;
        for (Entry e : new ArrayList<>(entries)) {
            dispatch(e);
        }
    }

    /** Any thread: the value is set on the main thread, in posting order. */
    public void postValue(Object newValue) {
        mainHandler.post(() -> setValue(newValue));
    }

    private void dispatch(Entry e) {
        if (!entries.contains(e) || e.lastVersion >= version) {
            return;
        }
        if (e.ownerDestroyed()) {
            entries.remove(e);
            return;
        }
        e.lastVersion = version;
        e.observer.onChanged(value);
    }
}
