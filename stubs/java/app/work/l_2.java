// Stand-in for androidx.work.JobListenableFuture (AndroidX WorkManager, obfuscated name): a future set from a coroutine.
package app.work;

import androidx.work.impl.utils.futures.SettableFuture;

public class l_2 {
    /** The underlying future. */
    public final SettableFuture y = new SettableFuture();
}
