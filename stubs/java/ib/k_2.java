// Stand-in for the Crashlytics handle-uncaught-exception task (Firebase Crashlytics): reports are not sent here, the crash goes to Logcat.
package ib;

import android.util.Log;

import java.util.concurrent.Callable;

public class k_2 implements Callable {
    public final n_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final d5.j0_2 settings;

    public k_2(n_2 controller, long timestamp, Throwable throwable, Thread thread, d5.j0_2 settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception in " + thread.getName() + " at " + timestamp, throwable);
        return null;
    }
}
