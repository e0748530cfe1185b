// Stand-in for com.google.android.gms.appset.zze (Play Services AppSet): the features the app set service offers.
package t8;

import v8.d_2;

public final class e_2 {
    public static final d_2 a = new d_2("app_set_id", 1L);
    public static final d_2[] b = {a};

    private e_2() {
    }
}
