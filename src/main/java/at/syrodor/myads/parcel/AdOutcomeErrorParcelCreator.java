/*
 * Recreates an AdOutcomeError from the serialized ErrorMessage that forms its only parcel content,
 * and makes AdOutcomeError arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class AdOutcomeErrorParcelCreator implements Parcelable.Creator<AdOutcome.AdOutcomeError> {
    @Override // android.os.Parcelable.Creator
    public AdOutcome.AdOutcomeError createFromParcel(Parcel source) {
        return new AdOutcome.AdOutcomeError((ErrorMessage) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public AdOutcome.AdOutcomeError[] newArray(int size) {
        // A size of zero yields an empty array; otherwise every element starts as null.
        return new AdOutcome.AdOutcomeError[size];
    }
}
