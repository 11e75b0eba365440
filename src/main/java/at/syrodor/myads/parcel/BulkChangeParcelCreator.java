/*
 * Recreates a BulkChangeSuccess around the BulkChangeResponseData read back as a nested
 * Parcelable, and supplies BulkChangeSuccess arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.bulkchange.BulkChangeResponseData;

public final class BulkChangeParcelCreator implements Parcelable.Creator<BulkChangeResult.BulkChangeSuccess> {
    @Override // android.os.Parcelable.Creator
    public BulkChangeResult.BulkChangeSuccess createFromParcel(Parcel source) {
        // The class loader comes from BulkChangeSuccess itself so the payload class resolves; the
        // payload must have been written with writeParcelable.
        return new BulkChangeResult.BulkChangeSuccess((BulkChangeResponseData) source.readParcelable(BulkChangeResult.BulkChangeSuccess.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public BulkChangeResult.BulkChangeSuccess[] newArray(int size) {
        return new BulkChangeResult.BulkChangeSuccess[size];
    }
}
