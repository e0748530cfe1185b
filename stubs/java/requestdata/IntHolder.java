// Stand-in for an unidentified Play Services ads safe-parcel holding one int.
package requestdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class IntHolder {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(19);

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
