/*
 * Rebuilds a ChangeStatusError from its single serialized ErrorMessage and makes ChangeStatusError
 * arrays on demand.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ChangeStatusErrorParcelCreator implements Parcelable.Creator<ChangeStatus.ChangeStatusError> {
    @Override // android.os.Parcelable.Creator
    public ChangeStatus.ChangeStatusError createFromParcel(Parcel source) {
        // Relies on the write side using writeSerializable for this value; a mismatched type ends
        // in ClassCastException.
        return new ChangeStatus.ChangeStatusError((ErrorMessage) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public ChangeStatus.ChangeStatusError[] newArray(int size) {
        return new ChangeStatus.ChangeStatusError[size];
    }
}
