/*
 * Handles binder transactions for one of two callback interfaces, chosen by mode, and hands a
 * status plus a result to ResultCallback2 through ComposeNodeUpdater.deliverResult. Mode 1 uses
 * the location status descriptor, reads a Status and a Location, and delivers both. Mode 0 reads a
 * StatusResult and an OptionalSettings and delivers the status with a new SettingsResult.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class CallbackStub extends BaseBinderStub {
    public final int mode;
    public final ResultCallback2 callback;

    public CallbackStub(int mode, ResultCallback2 callback) {
        // Mode 1 picks the location status callback descriptor; any other mode picks the settings
        // callbacks descriptor.
        super(mode == 1 ? "com.google.android.gms.location.internal.ILocationStatusCallback" : "com.google.android.gms.location.internal.ISettingsCallbacks", 1);
        this.mode = mode;
        this.callback = callback;
    }


    @Override
    public final boolean handleTransaction(Parcel parcel, int code) {
        int mode = this.mode;
        ResultCallback2 callback = this.callback;
        switch (mode) {
            case 0:
                // Only transaction code 1 is handled; any other code returns false to report it
                // unhandled.
                if (code == 1) {
                    StatusResult statusResult = (StatusResult) ParcelHelper.readTypedObject(parcel, StatusResult.CREATOR);
                    // Objects are read in the order they were written: the status result first,
                    // then the settings object, followed by the full-read check.
                    OptionalSettings optionalSettings = (OptionalSettings) ParcelHelper.readTypedObject(parcel, OptionalSettings.CREATOR);
                    ParcelHelper.checkFullyRead(parcel);
                    // The callback receives the status taken from the StatusResult together with a
                    // newly created SettingsResult.
                    ComposeNodeUpdater.deliverResult(statusResult.getStatus(), new SettingsResult(), callback);
                    return true;
                }
                return false;
            default:
                if (code == 1) {
                    Status status = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                    Location location = (Location) ParcelHelper.readTypedObject(parcel, Location.CREATOR);
                    ParcelHelper.checkFullyRead(parcel);
                    // Here the Location read from the parcel is delivered directly as the result.
                    ComposeNodeUpdater.deliverResult(status, location, callback);
                    return true;
                }
                return false;
        }
    }
}
