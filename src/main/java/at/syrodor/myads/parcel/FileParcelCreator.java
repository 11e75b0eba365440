/*
 * Restores a PriceSheetResult.Downloaded from a serialized java.io.File and creates Downloaded
 * arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public final class FileParcelCreator implements Parcelable.Creator<PriceSheetResult.Downloaded> {
    @Override // android.os.Parcelable.Creator
    public PriceSheetResult.Downloaded createFromParcel(Parcel source) {
        // A File serializes as its path, so only the path travels through the parcel; the file's
        // contents are not read here.
        return new PriceSheetResult.Downloaded((File) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public PriceSheetResult.Downloaded[] newArray(int size) {
        return new PriceSheetResult.Downloaded[size];
    }
}
