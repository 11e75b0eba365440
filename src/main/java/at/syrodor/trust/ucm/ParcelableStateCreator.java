/*
 * Rebuilds a TrustSignalsStateEvent.LoadedEvent from a parcel that holds one parcelable
 * TrustSignalsModel.
 */
package at.syrodor.trust.ucm;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TrustSignalsModel;

public final class ParcelableStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The event class's class loader is passed so the parcel can resolve the model's class.
        // The result is then cast, so a different stored type fails with ClassCastException.
        Parcelable readParcelable = parcel.readParcelable(TrustSignalsStateEvent.LoadedEvent.class.getClassLoader());
        return new TrustSignalsStateEvent.LoadedEvent((TrustSignalsModel) readParcelable);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrustSignalsStateEvent.LoadedEvent[i];
    }
}
