package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps an IBinder as an IInterface; asBinder returns the same binder that the constructor
 * received.
 */
public final class RemoteServiceBinder implements IInterface {
    public final IBinder binder;

    public RemoteServiceBinder(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
