// Stand-in for an unidentified Play Services ads safe-parcel (a flag and a binder).
package binderdata;

import android.os.IBinder;
import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class BinderFlagPair {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(6);

    public final boolean flag;
    public final IBinder binder;

    public BinderFlagPair(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }
}
