// Stand-in for kotlin.ResultKt (Kotlin stdlib, moved by R8 into an ads class): throws when a step's result is a failure.
package com.google.android.gms.internal.ads;

public final class ab1 {
    private ab1() {
    }

    /** throwOnFailure */
    public static void g(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
