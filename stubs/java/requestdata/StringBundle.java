// Stand-in for the Play Services Ads adapter-response-info parcel: adapter, latency, error, credentials and names.
package requestdata;

import android.os.Bundle;
import android.os.Parcelable;
import parcels.TypedParcelCreator;

public class StringBundle {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(18);

    public final String adapterClassName;
    public final long latencyMillis;
    public final ConnectionInfo adError;
    public final Bundle credentials;
    public final String adSourceName;
    public final String adSourceId;
    public final String adSourceInstanceName;
    public final String adSourceInstanceId;

    public StringBundle(String adapterClassName, long latencyMillis, ConnectionInfo adError, Bundle credentials, String adSourceName, String adSourceId, String adSourceInstanceName, String adSourceInstanceId) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.adError = adError;
        this.credentials = credentials;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }
}
