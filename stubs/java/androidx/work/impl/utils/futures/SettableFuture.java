// Stand-in for androidx.work.impl.utils.futures.SettableFuture (AndroidX WorkManager): a future completed by set or setException.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture extends CompletableFuture<Object> {
    /** set. */
    public boolean j(Object value) {
        return complete(value);
    }

    /** setException. */
    public boolean k(Throwable error) {
        return completeExceptionally(error);
    }
}
