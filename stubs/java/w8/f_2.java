// Stand-in for com.google.android.gms.common.api.GoogleApi (Play Services base): no Play services connection exists here, so every call fails with status 17 (API unavailable).
package w8;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import app.compat.v_2;
import o9.o_2;
import x8.k_2;

public abstract class f_2 {
    public final Context apiContext;
    public final v_2 api;

    public f_2(Context context, v_2 api, b_2 options, e_2 settings) {
        this.apiContext = context;
        this.api = api;
    }

    /** doRead */
    public o_2 c(int method, k_2 call) {
        o_2 task = new o_2();
        task.h(new d_2(new Status("API unavailable: " + api.name, 17)));
        return task;
    }
}
