/*
 * Rebuilds a TrustSignalsStateEvent.ErrorEvent from a parcel by reading a serialized ErrorMessage
 * and then a string. A parcel is read in sequence, so these reads must keep the order in which the
 * event was written.
 */
package at.syrodor.trust.ucm;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        Object readSerializable = parcel.readSerializable();
        return new TrustSignalsStateEvent.ErrorEvent((ErrorMessage) readSerializable, parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrustSignalsStateEvent.ErrorEvent[i];
    }
}
