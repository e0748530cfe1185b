// Stand-in for androidx.work.WorkRequest.Builder (AndroidX WorkManager, obfuscated name): collects tags and the WorkSpec, then builds.
package app.work;

import app.compat.q_2;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class f0_2 {
    /** WorkSpec of the request being built. */
    public final q_2 b;
    protected final Class<?> workerClass;
    protected final Set<String> tags = new LinkedHashSet<>();
    protected final UUID id = UUID.randomUUID();

    protected f0_2(Class<?> workerClass) {
        this.workerClass = workerClass;
        this.b = new q_2();
        tags.add(workerClass.getName());
    }

    /** addTag. */
    public f0_2 a(String tag) {
        tags.add(tag);
        return this;
    }

    /** build. */
    public g0_2 b() {
        return build(id, b, new LinkedHashSet<>(tags));
    }

    protected abstract g0_2 build(UUID id, q_2 spec, Set<String> tags);
}
