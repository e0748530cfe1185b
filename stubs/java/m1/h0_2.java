// Stand-in for androidx.core.content.ContextCompat (AndroidX Core, merged statics): starting a foreground service.
package m1;

import android.content.Context;
import android.content.Intent;

public class h0_2 {
    /** startForegroundService */
    public static void s(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
