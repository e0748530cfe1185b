// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX Fragment): a transaction of ops run by its manager.
package y3;

import java.util.ArrayList;

public class a_2 {
    /** Commands: 1 ADD, 3 REMOVE, 6 DETACH, 7 ATTACH. */
    public final ArrayList<p0_2> ops = new ArrayList<>();
    public final j0_2 q;
    /** addToBackStack was requested */
    public boolean g;
    /** addToBackStack is allowed */
    public boolean h = true;

    public a_2(j0_2 manager) {
        this.q = manager;
    }

    /** addOp */
    public void b(p0_2 op) {
        ops.add(op);
    }

    /** doAddOp */
    public void e(int containerId, t_2 fragment, String tag, int cmd) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        b(new p0_2(cmd, fragment));
    }

    /** commitNow */
    public void commitNow() {
        q.y(this, true);
    }
}
