// Stand-in for a Play Services Measurement log level (zzfy): b logs one message at its level.
package l9;

import android.util.Log;

public class z3_2 {
    public final int priority;

    public z3_2(int priority) {
        this.priority = priority;
    }

    public void b(Object name, String message) {
        Log.println(priority, "FA", message + ": " + name);
    }
}
