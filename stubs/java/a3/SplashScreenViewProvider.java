// Stand-in for androidx.core.splashscreen.SplashScreenViewProvider (AndroidX Core SplashScreen): the splash view, removable from the window.
package a3;

import android.view.View;
import android.view.ViewGroup;

public class SplashScreenViewProvider {
    private final View view;

    public SplashScreenViewProvider(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void remove() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
