// Stand-in for kotlin.ranges.IntRange (Kotlin stdlib, obfuscated name): the inclusive range y..z.
package kd;

public class d_2 extends b_2 {
    public d_2(int first, int last) {
        super(first, last);
    }
}
