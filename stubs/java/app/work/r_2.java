// Stand-in for androidx.work.Logger (AndroidX WorkManager, obfuscated name).
package app.work;

import android.util.Log;

public final class r_2 {
    private static final r_2 INSTANCE = new r_2();

    /** get. */
    public static r_2 d() {
        return INSTANCE;
    }

    /** warning. */
    public void g(String tag, String message) {
        Log.w(tag, message);
    }
}
