/*
 * Rebuilds a BulkChangeFailure from the serialized ErrorMessage it carries, and makes typed arrays
 * of it.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class BulkChangeFailureParcelCreator implements Parcelable.Creator<BulkChangeResult.BulkChangeFailure> {
    @Override // android.os.Parcelable.Creator
    public BulkChangeResult.BulkChangeFailure createFromParcel(Parcel source) {
        // Reading consumes one serialized value; the cast throws ClassCastException if that value
        // is not an ErrorMessage.
        return new BulkChangeResult.BulkChangeFailure((ErrorMessage) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public BulkChangeResult.BulkChangeFailure[] newArray(int size) {
        return new BulkChangeResult.BulkChangeFailure[size];
    }
}
