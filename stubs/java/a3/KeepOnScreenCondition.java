// Stand-in for androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition (AndroidX Core SplashScreen): while true the splash stays.
package a3;

public interface KeepOnScreenCondition {
    boolean shouldKeepOnScreen();
}
