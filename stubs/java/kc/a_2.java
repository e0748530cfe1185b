// Stand-in for kotlin.ranges.RangesKt and kotlin.collections.ArraysKt (Kotlin stdlib, merged statics): handed on to the real functions.
package kc;

public class a_2 {
    /** coerceAtLeast */
    public static long z(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceIn */
    public static long D(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** copyOfRange(bytes, from, to) */
    public static byte[] N(byte[] bytes, int from, int to) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, from, to);
    }
}
