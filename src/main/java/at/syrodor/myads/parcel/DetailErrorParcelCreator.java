/*
 * Recreates a DetailError from its serialized ErrorMessage and builds DetailError arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class DetailErrorParcelCreator implements Parcelable.Creator<DetailResult.DetailError> {
    @Override // android.os.Parcelable.Creator
    public DetailResult.DetailError createFromParcel(Parcel source) {
        // A null ErrorMessage written on the other side reads back as null and reaches the
        // constructor as is.
        return new DetailResult.DetailError((ErrorMessage) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public DetailResult.DetailError[] newArray(int size) {
        return new DetailResult.DetailError[size];
    }
}
