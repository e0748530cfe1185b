// Stand-in for an unidentified Play Services safe-parcel, the item type of listdata.ListHolder; no fields of it are known, so they are skipped.
package listdata;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.FieldReader;

public class ListItem {
    public static final Parcelable.Creator<ListItem> CREATOR = new Parcelable.Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel parcel) {
            int end = FieldReader.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                FieldReader.skipField(parcel, parcel.readInt());
            }
            FieldReader.checkEnd(parcel, end);
            return new ListItem();
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };
}
