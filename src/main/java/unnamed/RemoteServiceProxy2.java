/*
 * Client side of a Binder interface: holds the remote IBinder and sends parcels to it by
 * transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 implements RemoteServiceInterface, IInterface {

    public final IBinder binder;

    public RemoteServiceProxy2(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Sends request with code i synchronously (flags 0) and returns the reply, which the caller
     * must recycle. request is recycled in every case. The reply is recycled here only when a
     * RuntimeException escapes, e.g. one rethrown by readException for an error the remote side
     * wrote.
     */
    public final Parcel transact(Parcel request, int i) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            this.binder.transact(i, request, response, 0);
            response.readException();
            return response;
        } catch (RuntimeException e) {
            response.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
