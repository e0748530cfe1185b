// Stand-in for an unidentified Play Services ads safe-parcel (a flag and two binders).
package binderdata;

import android.os.IBinder;
import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class BinderFlagTriple {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(7);

    public final boolean flag;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public BinderFlagTriple(boolean flag, IBinder firstBinder, IBinder secondBinder) {
        this.flag = flag;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }
}
