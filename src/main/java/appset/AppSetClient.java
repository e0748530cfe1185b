/*
 * Binds to the app set service by naming its interface descriptor, its start action and its
 * feature list. It wraps the returned binder in an AppSetServiceProxy unless the binder already
 * exposes one locally.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetClient extends y8.i_2 {
    // Minimum Google Play services version required by this client.
    @Override // y8.i_2
    public final int e() {
        return 212800000;
    }

    @Override // y8.i_2
    public final IInterface j(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // The local interface is reused only when it is an AppSetServiceProxy; any other result,
        // including null, gets a new proxy around the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }

    @Override // y8.i_2
    public final v8.d_2[] l() {
        return t8.e_2.b;
    }

    @Override // y8.i_2
    public final String q() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override // y8.i_2
    public final String r() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override // y8.i_2
    public final boolean s() {
        return true;
    }

    public AppSetClient(Context context, Looper looper, int serviceId, y8.f_2 settings, x8.d_2 callbacks, x8.i_2 listener) {
        super(context, looper, serviceId, settings, callbacks, listener);
    }
}
