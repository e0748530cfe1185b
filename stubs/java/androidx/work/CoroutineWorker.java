// Stand-in for androidx.work.CoroutineWorker (AndroidX WorkManager): a worker whose doWork is a coroutine; its result goes to the future D.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class CoroutineWorker extends ListenableWorker {
    /** The future the coroutine's result is set on. */
    public final SettableFuture D = new SettableFuture();

    public CoroutineWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** doWork; returns the result, or the suspended marker. */
    public abstract Object a();
}
