/*
 * Client-side Binder proxy that sends an array of names to the remote invalidation callback as
 * transaction 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StringArrayProxy implements InvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onInvalidation(String[] array) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
            data.writeStringArray(array);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the caller does not
            // wait; the parcel is recycled even if transact throws.
            this.remote.transact(1, data, null, 1);
        }
        finally {
            data.recycle();
        }
    }
}
