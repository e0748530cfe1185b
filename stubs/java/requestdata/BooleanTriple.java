// Stand-in for the Play Services Ads VideoOptions parcel: start muted, custom controls requested, click-to-expand requested.
package requestdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class BooleanTriple {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);

    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public BooleanTriple(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }
}
