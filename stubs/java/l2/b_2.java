// Stand-in for androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure (ConstraintLayout): the in and out values of one measure call.
package l2;

public class b_2 {
    /** horizontal and vertical behaviour, width, height */
    public int a;
    public int b;
    public int c;
    public int d;
    /** measured width, height and baseline */
    public int e;
    public int f;
    public int g;
    /** measured has baseline */
    public boolean h;
    /** measured needs solver pass */
    public boolean i;
    /** measure strategy */
    public int j;
}
