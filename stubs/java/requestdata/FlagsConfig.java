// Stand-in for the Play Services Ads AdSize parcel (zzq): format string, size, flags and the supported sizes.
package requestdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class FlagsConfig {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);

    public final String formatString;
    public final int height;
    public final int heightPixels;
    public final boolean isInterstitial;
    public final int width;
    public final int widthPixels;
    public final FlagsConfig[] supportedSizes;
    public final boolean isNative;
    public final boolean isFluid;
    public final boolean isAnchored;
    public final boolean isInlineAdaptive;
    public final boolean isInlineAdaptiveMaxHeight;
    public final boolean isAnchoredCollapsible;
    public final boolean isInterscroller;
    public final boolean isPortrait;

    public FlagsConfig(String formatString, int height, int heightPixels, boolean isInterstitial, int width, int widthPixels, FlagsConfig[] supportedSizes, boolean isNative, boolean isFluid, boolean isAnchored, boolean isInlineAdaptive, boolean isInlineAdaptiveMaxHeight, boolean isAnchoredCollapsible, boolean isInterscroller, boolean isPortrait) {
        this.formatString = formatString;
        this.height = height;
        this.heightPixels = heightPixels;
        this.isInterstitial = isInterstitial;
        this.width = width;
        this.widthPixels = widthPixels;
        this.supportedSizes = supportedSizes;
        this.isNative = isNative;
        this.isFluid = isFluid;
        this.isAnchored = isAnchored;
        this.isInlineAdaptive = isInlineAdaptive;
        this.isInlineAdaptiveMaxHeight = isInlineAdaptiveMaxHeight;
        this.isAnchoredCollapsible = isAnchoredCollapsible;
        this.isInterscroller = isInterscroller;
        this.isPortrait = isPortrait;
    }
}
