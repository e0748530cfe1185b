// Stand-in for androidx.core.splashscreen.SplashScreen.Impl31 (AndroidX Core SplashScreen): the Android 12+ form, same behaviour here.
package a3;

import android.app.Activity;

public class g_2 extends h_2 {
    public g_2(Activity activity) {
        super(activity);
    }
}
