// Stand-in for an unidentified Play Services safe-parcel (a string at id 1, an int at id 2).
package keyvalue;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class StringIntPair {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(22);

    public final String text;
    public final int value;

    public StringIntPair(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
