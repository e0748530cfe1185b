// Stand-in for an unidentified Jetpack Compose text node (w1.u_2): y is the value it was created with.
package w1;

public class u_2 implements v_2 {
    public final Object y;

    public u_2(Object y) {
        this.y = y;
    }
}
