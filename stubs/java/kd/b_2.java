// Stand-in for kotlin.ranges.IntProgression (Kotlin stdlib, obfuscated fields): y is the first value, z the last.
package kd;

public class b_2 {
    public final int y;
    public final int z;

    public b_2(int first, int last) {
        this.y = first;
        this.z = last;
    }
}
