/*
 * Recreates a BdsEvent.BdsEventPayload from two strings read from a Parcel, first then second,
 * matching the order they were written; newArray returns a typed array of nulls.
 */
package at.syrodor.network_usecasemodels.bds;

import android.os.Parcel;
import android.os.Parcelable;

public final class BdsStringPairCreator implements Parcelable.Creator<BdsEvent.BdsEventPayload> {
    @Override // android.os.Parcelable.Creator
    public final BdsEvent.BdsEventPayload createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new BdsEvent.BdsEventPayload(parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final BdsEvent.BdsEventPayload[] newArray(int size) {
        return new BdsEvent.BdsEventPayload[size];
    }
}
