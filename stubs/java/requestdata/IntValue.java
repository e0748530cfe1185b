// Stand-in for an unidentified Play Services ads safe-parcel holding one int.
package requestdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class IntValue {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(9);

    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
