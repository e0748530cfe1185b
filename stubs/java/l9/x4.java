// Stand-in for com.google.android.gms.measurement.internal.zzhf (Play Services Measurement host): G is its logger.
package l9;

public class x4 {
    public b4_2 G = new b4_2();

    /** Checks that a component was created. */
    public static void f(b4_2 component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
