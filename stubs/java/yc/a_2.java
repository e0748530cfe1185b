// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (Kotlin stdlib): the marker a suspended step returns.
package yc;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
