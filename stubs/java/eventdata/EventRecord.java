// Stand-in for an unidentified library parcel (two strings, four longs, two ints, two flags) that parcels.TypedParcelCreator type 3 reads.
package eventdata;

import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class EventRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(3);

    public String firstString;
    public String secondString;
    public long firstLong;
    public long secondLong;
    public long thirdLong;
    public long fourthLong;
    public int firstInt;
    public int secondInt;
    public boolean firstFlag;
    public boolean secondFlag;

    public EventRecord() {
    }
}
