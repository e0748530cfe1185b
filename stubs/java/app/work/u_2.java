// Stand-in for androidx.work.OneTimeWorkRequest (AndroidX WorkManager, obfuscated name).
package app.work;

import app.compat.q_2;

import java.util.Set;
import java.util.UUID;

public final class u_2 extends g0_2 {
    u_2(UUID id, q_2 spec, Set<String> tags, Class<?> workerClass) {
        super(id, spec, tags, workerClass);
    }
}
