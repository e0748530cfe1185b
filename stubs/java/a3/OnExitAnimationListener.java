// Stand-in for androidx.core.splashscreen.SplashScreen.OnExitAnimationListener (AndroidX Core SplashScreen): told when the splash view leaves.
package a3;

public interface OnExitAnimationListener {
    void onSplashScreenExit(SplashScreenViewProvider provider);
}
