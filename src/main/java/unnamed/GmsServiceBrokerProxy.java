/*
 * Client-side Binder proxy that sends a getService call for the IGmsServiceBroker interface
 * through the held remote IBinder, then blocks until the reply arrives and rethrows any exception
 * the remote side reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    public final void getService(BrokerCallback callback, ServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                // The 1 marks the request as present before its fields are written, so the
                // receiving side reads a non-null ServiceRequest.
                data.writeInt(1);
                TypedParcelableCreator2.writeToParcel(getServiceRequest, data, 0);
                // Code 46 selects the remote method and flag 0 makes the call synchronous; both
                // parcels are recycled in the finally block even when this call or readException
                // throws.
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, by casting to the inferred type T;
     * the declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
