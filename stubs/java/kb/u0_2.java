// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib) under its shrunk name: handed on to the real class.
package kb;

public class u0_2 {
    /** checkNotNullParameter */
    public static void g(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
