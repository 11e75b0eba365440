/*
 * Client-side binder proxy: transact sends a prepared request parcel under a code, rethrows any
 * exception written into the reply, and otherwise hands the reply back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy4 implements RemoteServiceInterface3, IInterface {
    public final IBinder binder;

    public RemoteServiceProxy4(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled here, so callers must not reuse it.
            parcel.recycle();
        }
    }
}
