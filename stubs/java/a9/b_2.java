// Stand-in for com.google.android.gms.common.api.Api.AbstractClientBuilder (Play Services base, merged builders selected by id; 1 is the app set client).
package a9;

public class b_2 {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }
}
