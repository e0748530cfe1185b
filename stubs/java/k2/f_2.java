// Stand-in for androidx.constraintlayout.core.widgets.ConstraintWidgetContainer (ConstraintLayout): the root widget and its children.
package k2;

import java.util.ArrayList;

public class f_2 extends e_2 {
    /** children */
    public final ArrayList q0 = new ArrayList();
    /** dependency graph; a marks it for rebuilding */
    public final Graph s0 = new Graph();
    /** minimum width and height */
    public int b0;
    public int c0;
    /** optimization level */
    public int t0;
    public int layoutPasses;

    /** layout */
    public void S() {
        layoutPasses++;
        s0.a = false;
    }

    public static final class Graph {
        public boolean a;
    }
}
