// Stand-in for androidx.fragment.app.FragmentTransaction.Op (AndroidX Fragment): one command of a transaction.
package y3;

public class p0_2 {
    public final int a;
    public final t_2 b;

    public p0_2(int cmd, t_2 fragment) {
        this.a = cmd;
        this.b = fragment;
    }
}
