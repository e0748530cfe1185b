// Stand-in for androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor (AndroidX WorkManager, obfuscated name): runs the work manager's bookkeeping, one task at a time, in order.
package o5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c_2 {
    private final ExecutorService serial = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WM-TaskExecutor");
        t.setDaemon(true);
        return t;
    });

    /** executeOnTaskThread. */
    public void a(Runnable task) {
        serial.execute(task);
    }

    public void shutdown() {
        serial.shutdownNow();
    }
}
