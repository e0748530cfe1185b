// Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart), the name its parcel creator builds; the entry itself is chartdata.FloatParcelable.
package floatdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class FloatParcelable extends chartdata.FloatParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(4);

    public FloatParcelable() {
    }
}
