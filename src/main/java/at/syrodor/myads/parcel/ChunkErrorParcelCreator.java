/*
 * Rebuilds a ChunkError from the one serialized ErrorMessage in the parcel and supplies ChunkError
 * arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ChunkErrorParcelCreator implements Parcelable.Creator<ChunkResult.ChunkError> {
    @Override // android.os.Parcelable.Creator
    public ChunkResult.ChunkError createFromParcel(Parcel source) {
        return new ChunkResult.ChunkError((ErrorMessage) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public ChunkResult.ChunkError[] newArray(int size) {
        // Slots in the new array hold null until filled.
        return new ChunkResult.ChunkError[size];
    }
}
