// Stand-in for androidx.core.app.ActivityCompat (AndroidX Core): asking for runtime permissions.
package r2;

import android.app.Activity;

public class e_2 {
    /** requestPermissions */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
