// Stand-in for androidx.work.WorkInfo (AndroidX WorkManager, obfuscated name): a work request's state and output.
package app.work;

import androidx.work.Data;

import java.util.UUID;

public final class e0_2 {
    /** WorkInfo.State as R8 unboxed it: ordinal + 1. */
    public static final int ENQUEUED = 1, RUNNING = 2, SUCCEEDED = 3, FAILED = 4, BLOCKED = 5, CANCELLED = 6;

    /** Id. */
    public final UUID a;
    /** State (ENQUEUED … CANCELLED above). */
    public final int b;
    private final Data outputData;

    public e0_2(UUID id, int state, Data outputData) {
        this.a = id;
        this.b = state;
        this.outputData = outputData;
    }

    public Data getOutputData() {
        return outputData;
    }

    public boolean isFinished() {
        return b == SUCCEEDED || b == FAILED || b == CANCELLED;
    }
}
