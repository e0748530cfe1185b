// Stand-in for androidx.work.impl.WorkContinuationImpl (AndroidX WorkManager, obfuscated name): unique work under a name with an ExistingWorkPolicy (ordinal + 1: 1 REPLACE, 2 KEEP).
package d5;

import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    private final g0_2 workManager;
    private final String name;
    private final int policy;
    private final List<app.work.g0_2> requests;

    public y_2(g0_2 workManager, String name, int policy, List<? extends app.work.g0_2> requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = new ArrayList<>(requests);
    }

    /** enqueue. */
    public void y() {
        workManager.B.a(() -> workManager.enqueueUniqueNow(name, policy, requests));
    }
}
