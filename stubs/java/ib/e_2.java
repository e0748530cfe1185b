// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker (Firebase Crashlytics): runs tasks one at a time off the main thread.
package ib;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o9.o_2;

public class e_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** submit a Runnable */
    public void r(Runnable task) {
        executor.execute(task);
    }

    /** submit a Callable; its value or exception completes the returned task. */
    public o_2 s(Callable callable) {
        o_2 task = new o_2();
        executor.execute(() -> {
            try {
                task.g(callable.call());
            } catch (Exception e) {
                task.h(e);
            }
        });
        return task;
    }
}
