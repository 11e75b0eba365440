/*
 * Turns a parcel containing one serialized ErrorMessage back into a BulkChangeOutcomeError and
 * allocates arrays of that type on request.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class BulkChangeOutcomeErrorParcelCreator implements Parcelable.Creator<BulkChangeOutcome.BulkChangeOutcomeError> {
    @Override // android.os.Parcelable.Creator
    public BulkChangeOutcome.BulkChangeOutcomeError createFromParcel(Parcel source) {
        // Only one value is read, so the writer must not put anything in the parcel before the
        // ErrorMessage.
        return new BulkChangeOutcome.BulkChangeOutcomeError((ErrorMessage) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public BulkChangeOutcome.BulkChangeOutcomeError[] newArray(int size) {
        return new BulkChangeOutcome.BulkChangeOutcomeError[size];
    }
}
