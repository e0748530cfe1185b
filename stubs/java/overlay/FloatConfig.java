// Stand-in for the Play Services Ads interstitial-parameters parcel (zzk): flags, a string, the volume and orientation.
package overlay;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class FloatConfig {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(23);

    public final boolean transparentBackground;
    public final boolean hideStatusBar;
    public final String label;
    public final boolean immersive;
    public final float volume;
    public final int orientation;
    public final boolean fullscreen;
    public final boolean disableClose;
    public final boolean allowPause;

    public FloatConfig(boolean transparentBackground, boolean hideStatusBar, String label, boolean immersive, float volume, int orientation, boolean fullscreen, boolean disableClose, boolean allowPause) {
        this.transparentBackground = transparentBackground;
        this.hideStatusBar = hideStatusBar;
        this.label = label;
        this.immersive = immersive;
        this.volume = volume;
        this.orientation = orientation;
        this.fullscreen = fullscreen;
        this.disableClose = disableClose;
        this.allowPause = allowPause;
    }
}
