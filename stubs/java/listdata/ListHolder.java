// Stand-in for an unidentified Play Services safe-parcel (a version int and a list of items).
package listdata;

import android.os.Parcelable;
import java.util.ArrayList;
import parcels.TypedParcelCreator;

public class ListHolder {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(5);

    public final int value;
    public final ArrayList items;

    public ListHolder(int value, ArrayList items) {
        this.value = value;
        this.items = items;
    }
}
