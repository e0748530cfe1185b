// Stand-in for the Crashlytics write-breadcrumb task (Firebase Crashlytics): crash reports are not sent here, the breadcrumb goes to Logcat.
package ib;

import android.util.Log;

public class l_2 implements Runnable {
    public final n_2 controller;
    public final long timestamp;
    public final String message;

    public l_2(n_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        Log.d("FirebaseCrashlytics", timestamp + " " + message);
    }
}
