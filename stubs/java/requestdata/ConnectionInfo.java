// Stand-in for com.google.android.gms.ads.internal.client.zze (Play Services Ads AdError parcel): code, message, domain, cause.
package requestdata;

import android.os.IBinder;
import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class ConnectionInfo {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(11);

    public final int code;
    public final String message;
    public final String domain;
    public final ConnectionInfo cause;
    public final IBinder responseInfo;

    public ConnectionInfo(int code, String message, String domain, ConnectionInfo cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
