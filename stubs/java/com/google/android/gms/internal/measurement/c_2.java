// Stand-in for com.google.android.gms.internal.measurement.zzab (Play Services Measurement): a named event with a timestamp and parameters.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class c_2 implements Cloneable {
    public final String name;
    public final long timestamp;
    public final Map params;

    public c_2(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap() : params;
    }

    @Override
    public Object clone() {
        return new c_2(name, timestamp, new HashMap(params));
    }
}
