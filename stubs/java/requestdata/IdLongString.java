// Stand-in for an unidentified Play Services ads safe-parcel (two ints, a long and a string).
package requestdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class IdLongString {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(17);

    public final int firstInt;
    public final int secondInt;
    public final long longValue;
    public final String text;

    public IdLongString(int firstInt, int secondInt, long longValue, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.longValue = longValue;
        this.text = text;
    }
}
