// Stand-in for com.google.android.gms.appset.internal.zzr (Play Services AppSet): the app set ID kept on the device when Play services cannot give one.
package h9;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import o9.o_2;

public class f_2 {
    public static f_2 c;

    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    /** A task completed with the stored ID (created once, app scope 1). */
    public o9.h_2 a() {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        o_2 task = new o_2();
        task.g(new t8.b_2(id, 1));
        return task;
    }
}
