/*
 * Binder stub that decodes incoming transactions for the named callback interface and forwards
 * them to onLocationResult or onCompleted.
 */
package unnamed;

import android.os.Parcel;

public abstract class FusedLocationProviderCallbackStub extends BaseBinderStub implements LocationCallbackBinder {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 1);
    }

    @Override
    public final boolean dispatchTransaction(Parcel parcel, int i10) {
        // Code 1 reads a location result and then an OptionalSettings, while code 2 reads only an
        // OptionalSettings. enforceNoDataAvail runs after the reads and before the callback. Any
        // other code returns false, marking the transaction as unhandled.
        if (i10 == 1) {
            LocationResultParcel resultParcel = (LocationResultParcel) ParcelReader.readParcelable(parcel, LocationResultParcel.CREATOR);
            OptionalSettings optionalSettings = (OptionalSettings) ParcelReader.readParcelable(parcel, OptionalSettings.CREATOR);
            ParcelReader.enforceNoDataAvail(parcel);
            onLocationResult(resultParcel);
            return true;
        } else if (i10 != 2) {
            return false;
        } else {
            OptionalSettings optionalSettings2 = (OptionalSettings) ParcelReader.readParcelable(parcel, OptionalSettings.CREATOR);
            ParcelReader.enforceNoDataAvail(parcel);
            onCompleted();
            return true;
        }
    }
}
