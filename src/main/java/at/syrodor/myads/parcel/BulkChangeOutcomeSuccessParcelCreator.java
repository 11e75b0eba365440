/*
 * Restores a BulkChangeOutcomeSuccess from a nested Parcelable BulkChangeResponseData and builds
 * arrays of it.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.bulkchange.BulkChangeResponseData;

public final class BulkChangeOutcomeSuccessParcelCreator implements Parcelable.Creator<BulkChangeOutcome.BulkChangeOutcomeSuccess> {
    @Override // android.os.Parcelable.Creator
    public BulkChangeOutcome.BulkChangeOutcomeSuccess createFromParcel(Parcel source) {
        // readParcelable uses the result class's loader to resolve the payload's class; this
        // payload is stored as a Parcelable, unlike the error variants, which go through
        // Serializable.
        return new BulkChangeOutcome.BulkChangeOutcomeSuccess((BulkChangeResponseData) source.readParcelable(BulkChangeOutcome.BulkChangeOutcomeSuccess.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public BulkChangeOutcome.BulkChangeOutcomeSuccess[] newArray(int size) {
        return new BulkChangeOutcome.BulkChangeOutcomeSuccess[size];
    }
}
