// Stand-in for com.google.android.gms.common.internal.GmsClient (Play Services base): a client of a Play services binder service.
package y8;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class i_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;

    public i_2(Context context, Looper looper, int serviceId, f_2 settings, x8.d_2 callbacks, x8.i_2 listener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    /** minimum Play services version */
    public abstract int e();

    /** createServiceInterface */
    public abstract IInterface j(IBinder binder);

    /** getApiFeatures */
    public abstract v8.d_2[] l();

    /** getServiceDescriptor */
    public abstract String q();

    /** getStartServiceAction */
    public abstract String r();

    /** usesClientTelemetry */
    public abstract boolean s();
}
