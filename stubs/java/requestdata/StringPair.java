// Stand-in for an unidentified Play Services ads safe-parcel holding two strings.
package requestdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class StringPair {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);

    public final String firstString;
    public final String secondString;

    public StringPair(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }
}
