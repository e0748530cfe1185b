// Stand-in for androidx.work.Data (AndroidX WorkManager, obfuscated name): built from a map, with the size check.
package app.work;

import androidx.work.Data;

import java.util.Map;

public class g_2 extends Data {
    public g_2(Map<String, ?> values) {
        super(values);
    }

    /** toByteArrayInternal: the size check build() makes. */
    public static byte[] c(Data data) {
        return Data.toByteArrayInternal(data);
    }
}
