// Stand-in for androidx.core.splashscreen.SplashScreen.Impl (AndroidX Core SplashScreen): holds the first frame while the keep condition is true, then hands the exit to its listener.
package a3;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class h_2 {
    public final Activity activity;
    private KeepOnScreenCondition condition = () -> false;
    private OnExitAnimationListener exitListener;
    private boolean waiting;

    public h_2(Activity activity) {
        this.activity = activity;
    }

    /** install: the launch theme of the manifest is the splash; nothing to swap here. */
    public void a() {
    }

    /** setKeepOnScreenCondition / setOnExitAnimationListener */
    public void b(Object listener) {
        if (listener instanceof KeepOnScreenCondition) {
            condition = (KeepOnScreenCondition) listener;
        }
        if (listener instanceof OnExitAnimationListener) {
            exitListener = (OnExitAnimationListener) listener;
        }
        if (waiting) {
            return;
        }
        waiting = true;
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                if (exitListener != null) {
                    // The splash is the window background, so there is no separate view to take away.
                    exitListener.onSplashScreenExit(new SplashScreenViewProvider(null));
                }
                return true;
            }
        });
    }
}
