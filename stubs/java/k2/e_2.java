// Stand-in for androidx.constraintlayout.core.widgets.ConstraintWidget (ConstraintLayout): a widget's size rules and measured size.
package k2;

public class e_2 {
    /** horizontal and vertical dimension behaviour; 3 is match-constraint */
    public final int[] p0 = new int[2];
    /** dimension ratio */
    public float W;
    /** resolved match-constraint defaults; 4 is ratio */
    public final int[] t = new int[2];
    /** has baseline */
    public boolean E;
    private int width;
    private int height;
    private int baseline;

    /** getWidth */
    public int r() {
        return width;
    }

    /** getHeight */
    public int l() {
        return height;
    }

    /** setWidth */
    public void P(int value) {
        width = value;
    }

    /** setHeight */
    public void M(int value) {
        height = value;
    }

    /** setBaselineDistance */
    public void J(int value) {
        baseline = value;
    }
}
