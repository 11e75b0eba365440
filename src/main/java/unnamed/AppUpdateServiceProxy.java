/*
 * Client-side Binder proxy that hands bundles to a remote app-update service. Both methods build
 * the Parcel the same way: the interface token, then the package name, then a 1, then the bundle,
 * then the listener binder. They differ only in the transaction code, 2 or 3. The flag 1 passed to
 * transact is IBinder.FLAG_ONEWAY, so neither call waits for a reply and no reply parcel is
 * supplied.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements BundleRemoteService, IInterface {
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final void requestBundle(String packageName, Bundle bundle, AppUpdateListener listener) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        final int i = ParcelCodec.flag;
        // Per AIDL convention, a 1 before a parcelable marks it as present; bundle must not be
        // null because writeToParcel is called on it directly.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(listener);
        final IBinder iBinder = this.remote;
        Parcel parcel2 = null;
        try {
            // Transaction code 2 with FLAG_ONEWAY and a null reply parcel, so this returns without
            // waiting for the service.
            iBinder.transact(2, obtain, parcel2, 1);
        } finally {
            // The request parcel is recycled in finally, so it returns to the pool even when
            // transact throws RemoteException.
            obtain.recycle();
        }
    }

    @Override
    public void sendBundle(String packageName, Bundle bundle, PlayInstallCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        final int i = ParcelCodec.flag;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        final IBinder iBinder = this.remote;
        Parcel parcel2 = null;
        try {
            // Same layout as requestBundle but with transaction code 3.
            iBinder.transact(3, obtain, parcel2, 1);
        } finally {
            obtain.recycle();
        }
    }
}
