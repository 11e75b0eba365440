/*
 * Client-side binder proxy that asks a remote service for a boolean flag.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy extends BinderProxyBase implements RemoteFlagService {
    public final boolean isEnabledRemote() throws RemoteException {
        // Passes 7 as the transaction code with the base request; the reply's int is read as true
        // whenever it is nonzero.
        Parcel parcelC = transactAndRead(obtainRequest(), 7);
        int i = ParcelHelper.tag;
        boolean z = parcelC.readInt() != 0;
        // Returns the reply parcel to the pool after its one read; it must not be touched
        // afterwards.
        parcelC.recycle();
        return z;
    }

    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
