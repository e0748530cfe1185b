// Stand-in for kotlin.jvm.functions.Function2 (Kotlin stdlib, invoke renamed h): a two-argument function.
package ed;

public interface e_2 {
    Object h(Object p1, Object p2);
}
