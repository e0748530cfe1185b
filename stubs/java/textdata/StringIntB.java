// Stand-in for an unidentified Play Services safe-parcel (a string and an int).
package textdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class StringIntB {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(25);

    public final String text;
    public final int value;

    public StringIntB(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
