// Stand-in for androidx.appcompat.app.TwilightManager.TwilightState (AndroidX AppCompat): whether it is night and until when that holds.
package i;

public class c1_2 {
    public boolean isNight;
    public long nextUpdate;
}
