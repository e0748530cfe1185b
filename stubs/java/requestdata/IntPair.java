// Stand-in for an unidentified Play Services ads safe-parcel holding two ints.
package requestdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class IntPair {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(12);

    public final int firstInt;
    public final int secondInt;

    public IntPair(int firstInt, int secondInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
