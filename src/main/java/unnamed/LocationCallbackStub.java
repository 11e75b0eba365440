/*
 * Receives location callbacks that arrive as binder transactions under the ILocationCallback
 * descriptor and passes each one to listener.zza().d as a task. Code 1 carries a LocationResult,
 * code 2 a LocationAvailability, and code 3 only signals removal. Any other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BinderStub implements RemoteService2 {
    public static final int DEFAULT_FLAGS;
    public final CallbackHolder listener;

    static {
        DEFAULT_FLAGS = 0;
    }

    public LocationCallbackStub(CallbackHolder callbackHolder) {
        super("com.google.android.gms.location.ILocationCallback", 1);
        this.listener = callbackHolder;
    }

    @Override
    public final boolean onTransact(Parcel data, int i) {
        CallbackHolder callbackHolder = this.listener;
        if (i == 1) {
            LocationResult locationResult = (LocationResult) ParcelHelper.readTyped(data, LocationResult.CREATOR);
            // Each payload is read and the parcel checked as fully consumed before anything is
            // handed on.
            ParcelHelper.checkFullyRead(data);
            callbackHolder.zza().d(new ShareSelectionListener(19, this, locationResult));
            return true;
        }
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            notifyRemoved();
            return true;
        }
        LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.readTyped(data, LocationAvailability.CREATOR);
        ParcelHelper.checkFullyRead(data);
        callbackHolder.zza().d(new CompatWrapper(this, locationAvailability));
        return true;
    }

    /**
     * Runs for transaction code 3 as well as for direct callers; the queued CallbackTask carries
     * only this stub and no payload.
     */
    public final void notifyRemoved() {
        listener.zza().d(new CallbackTask(this, 16));
    }
}
