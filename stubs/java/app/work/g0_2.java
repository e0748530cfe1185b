// Stand-in for androidx.work.WorkRequest (AndroidX WorkManager, obfuscated name): an id, a WorkSpec and tags.
package app.work;

import app.compat.q_2;

import java.util.Set;
import java.util.UUID;

public abstract class g0_2 {
    /** Id. */
    public final UUID a;
    /** WorkSpec. */
    public final q_2 b;
    /** Tags. */
    public final Set<String> c;
    public final Class<?> workerClass;

    protected g0_2(UUID id, q_2 spec, Set<String> tags, Class<?> workerClass) {
        this.a = id;
        this.b = spec;
        this.c = tags;
        this.workerClass = workerClass;
    }
}
