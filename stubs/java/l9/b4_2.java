// Stand-in for com.google.android.gms.measurement.internal.zzfw (Play Services Measurement logger): D is its warning level.
package l9;

import android.util.Log;

public class b4_2 {
    public final z3_2 D = new z3_2(Log.WARN);
}
