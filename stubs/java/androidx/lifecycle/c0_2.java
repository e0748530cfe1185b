// Stand-in for androidx.work.Data.Builder (AndroidX WorkManager, R8-merged into this package; the int selects the merged class).
package androidx.lifecycle;

import androidx.work.Data;

import java.util.Map;

public class c0_2 extends Data.Builder {
    /** The values put so far. */
    public final Map<String, Object> a = values;

    public c0_2(int selector) {
    }

    /** put(key, value). */
    public void a(Object value, String key) {
        values.put(key, value);
    }
}
