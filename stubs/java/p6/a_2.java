// Stand-in for com.google.android.gms.common.api.Api.ClientKey merged with Glide's FactoryPools resetters (y selects the resetter; 5 keeps pooled objects as they are).
package p6;

public class a_2 {
    public final int y;

    public a_2() {
        this(0);
    }

    public a_2(int y) {
        this.y = y;
    }
}
