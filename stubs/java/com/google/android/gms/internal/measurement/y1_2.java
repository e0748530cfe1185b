// Stand-in for com.google.android.gms.internal.measurement.y1_2 (Play Services Measurement, merged statics): string and bundle builders.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class y1_2 {
    /** The nearest ancestor node providing the key; the stand-in node tree has no ancestors. */
    public static Object a(Object node, Object key) {
        return null;
    }

    /** Clears a lifecycle container's observers; the stand-ins register none. */
    public static void z(Object container) {
    }

    public static StringBuilder v(String a, Object b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder r(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder s(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** A bundle holding one string. */
    public static Bundle l(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
