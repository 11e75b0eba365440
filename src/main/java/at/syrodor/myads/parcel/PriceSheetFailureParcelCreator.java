/*
 * Recreates a PriceSheetResult.Failure from its one serialized ErrorMessage and supplies Failure
 * arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class PriceSheetFailureParcelCreator implements Parcelable.Creator<PriceSheetResult.Failure> {
    @Override // android.os.Parcelable.Creator
    public PriceSheetResult.Failure createFromParcel(Parcel source) {
        return new PriceSheetResult.Failure((ErrorMessage) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public PriceSheetResult.Failure[] newArray(int size) {
        // The returned array has the requested length, with every element null.
        return new PriceSheetResult.Failure[size];
    }
}
