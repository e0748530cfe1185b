// Stand-in for androidx.work.OneTimeWorkRequest.Builder (AndroidX WorkManager, obfuscated name).
package app.work;

import app.compat.q_2;

import java.util.Set;
import java.util.UUID;

public final class t_2 extends f0_2 {
    public t_2(Class<?> workerClass) {
        super(workerClass);
    }

    @Override
    protected g0_2 build(UUID id, q_2 spec, Set<String> tags) {
        // Builds without checking the spec, unlike WorkManager, which rejects backoff criteria on
        // an idle-mode job.
        return new u_2(id, spec, tags, workerClass);
    }
}
