// Stand-in for androidx.work.PeriodicWorkRequest.Builder (AndroidX WorkManager, obfuscated name): the caller sets the WorkSpec's interval and flex.
package app.work;

import app.compat.q_2;

import java.util.Set;
import java.util.UUID;

public final class z_2 extends f0_2 {
    public z_2(Class<?> workerClass) {
        super(workerClass);
        b.h = 900000L;
        b.i = 900000L;
    }

    @Override
    protected g0_2 build(UUID id, q_2 spec, Set<String> tags) {
        return new a0_2(id, spec, tags, workerClass);
    }
}
