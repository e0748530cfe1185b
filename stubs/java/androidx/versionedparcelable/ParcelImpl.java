// Stand-in for androidx.versionedparcelable.ParcelImpl (AndroidX VersionedParcelable): wraps a versioned parcelable read from a parcel.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.TypedParcelCreator;

public class ParcelImpl {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(2);

    /** The class name the versioned parcelable was written under. */
    public final String className;

    public ParcelImpl(Parcel parcel) {
        this.className = parcel.readString();
    }
}
