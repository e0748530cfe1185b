/*
 * Issues the app set ID request as a task. a() first checks availability against version
 * 212800000, the same number AppSetClient.e() returns. If that check fails, it returns a task
 * already failed with status 17, which UtilityHolder.j answers from the local cache. Otherwise it
 * describes the call and hands it to the inherited c().
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import app.compat.v_2;

import o9.o_2;

import x8.k_2;

public final class AppSetApiClient extends w8.f_2 implements t8.a_2 {
    public static final v_2 API = new v_2("AppSet.API", new a9.b_2(1), new p6.a_2());
    public final Context context;
    public final v8.f_2 options;

    public AppSetApiClient(Context context, v8.f_2 options) {
        super(context, API, w8.b_2.a, w8.e_2.b);
        this.context = context;
        this.options = options;
    }

    @Override // t8.a_2
    public final o_2 a() {
        // Any nonzero result from the options check is treated as unavailable.
        if (this.options.c(this.context, 212800000) != 0) {
            w8.d_2 error = new w8.d_2(new Status(null, 17));
            o_2 failedTask = new o_2();
            failedTask.h(error);
            return failedTask;
        }
        k_2 builder = new k_2();
        v8.d_2[] features = {t8.e_2.a};
        builder.b = features;
        final b8.f_2 call = new b8.f_2(6, this);
        builder.e = call;
        builder.c = false;
        builder.d = 27601;
        return c(0, new k_2(builder, features, false, 27601));
    }
}
