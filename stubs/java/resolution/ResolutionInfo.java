// Stand-in for com.google.android.gms.common.ConnectionResult (Play Services base): an error code with its resolution intent.
package resolution;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.FieldReader;

public class ResolutionInfo {
    public static final Parcelable.Creator<ResolutionInfo> CREATOR = new Parcelable.Creator<ResolutionInfo>() {
        @Override
        public ResolutionInfo createFromParcel(Parcel parcel) {
            int end = FieldReader.readObjectHeader(parcel);
            int version = 0;
            int code = 0;
            PendingIntent resolution = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        version = FieldReader.readInt(parcel, header);
                        break;
                    case 2:
                        code = FieldReader.readInt(parcel, header);
                        break;
                    case 3:
                        resolution = (PendingIntent) FieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        message = FieldReader.readString(parcel, header);
                        break;
                    default:
                        FieldReader.skipField(parcel, header);
                        break;
                }
            }
            FieldReader.checkEnd(parcel, end);
            return new ResolutionInfo(version, code, resolution, message);
        }

        @Override
        public ResolutionInfo[] newArray(int size) {
            return new ResolutionInfo[size];
        }
    };

    public final int version;
    public final int code;
    public final PendingIntent resolution;
    public final String message;

    public ResolutionInfo(int version, int code, PendingIntent resolution, String message) {
        this.version = version;
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }
}
