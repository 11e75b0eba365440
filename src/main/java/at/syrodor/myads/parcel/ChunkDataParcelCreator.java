/*
 * Recreates a ChunkData from a nested Parcelable SoldReasonsResultData and creates ChunkData
 * arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SoldReasonsResultData;

public final class ChunkDataParcelCreator implements Parcelable.Creator<ChunkResult.ChunkData> {
    @Override // android.os.Parcelable.Creator
    public ChunkResult.ChunkData createFromParcel(Parcel source) {
        // The loader of ChunkData is passed so readParcelable can find the payload class; a value
        // of another Parcelable type fails the cast.
        return new ChunkResult.ChunkData((SoldReasonsResultData) source.readParcelable(ChunkResult.ChunkData.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public ChunkResult.ChunkData[] newArray(int size) {
        return new ChunkResult.ChunkData[size];
    }
}
