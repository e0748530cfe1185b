// Stand-in for an unidentified Play Services ads safe-parcel (two ints and a string).
package requestdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class IntStringTriple {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);

    public final int firstInt;
    public final int secondInt;
    public final String text;

    public IntStringTriple(int firstInt, int secondInt, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.text = text;
    }
}
