/*
 * Decodes incoming binder calls for the app set ID callback. Transaction 1 carries an optional
 * Status and an optional t8.d_2 payload, and the outcome either reaches the subclass's callback or
 * fails its task. onTransact routes every call through dispatchTransaction.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class AppSetCallbackStub extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean hasStatus;
        boolean hasInfo = true;
        // 16777215 is IBinder.LAST_CALL_TRANSACTION, so user codes up to it must carry this
        // interface's descriptor token, while higher system codes try Binder's default handling
        // first.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int unused = h9.a_2.a;
            // Each parcelable is preceded by an int flag, and zero means it was written as null.
            if (data.readInt() == 0) {
                hasStatus = false;
            } else {
                hasStatus = true;
            }
            Status status = hasStatus ? creator.createFromParcel(data) : null;
            Parcelable.Creator<t8.d_2> infoCreator = t8.d_2.CREATOR;
            if (data.readInt() == 0) {
                hasInfo = false;
            }
            t8.d_2 parcelInfo = hasInfo ? infoCreator.createFromParcel(data) : null;
            // Only AppSetIdCallbackStub instances can take code 1, since any other subclass would
            // fail this cast.
            AppSetIdCallbackStub appSetIdCallbackStub = (AppSetIdCallbackStub) this;
            t8.b_2 info = null;
            if (parcelInfo != null) {
                info = new t8.b_2(parcelInfo.y, parcelInfo.z);
            }
            // A status code of zero or less counts as success, so the converted info, possibly
            // null, reaches the callback; a positive code fails the callback's task with a w8.d_2.
            if (status.z <= 0) {
                appSetIdCallbackStub.callback.a(info);
            } else {
                appSetIdCallbackStub.callback.a.h(new w8.d_2(status));
            }
        } else {
            return false;
        }
        return true;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }
}
