// Stand-in for an unidentified Play Services safe-parcel holding two strings.
package textdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class StringPairB {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(24);

    public final String firstString;
    public final String secondString;

    public StringPairB(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }
}
