// Stand-in for com.google.android.gms.appset.zzc (Play Services AppSet): the parcel form of the app set ID info; y is the ID, z the scope.
package t8;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.FieldReader;

public class d_2 {
    public static final Parcelable.Creator<d_2> CREATOR = new Parcelable.Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel parcel) {
            int end = FieldReader.readObjectHeader(parcel);
            String id = null;
            int scope = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char fieldId = (char) header;
                if (fieldId == 1) {
                    id = FieldReader.readString(parcel, header);
                } else if (fieldId == 2) {
                    scope = FieldReader.readInt(parcel, header);
                } else {
                    FieldReader.skipField(parcel, header);
                }
            }
            FieldReader.checkEnd(parcel, end);
            return new d_2(id, scope);
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };

    public final String y;
    public final int z;

    public d_2(String id, int scope) {
        this.y = id;
        this.z = scope;
    }
}
