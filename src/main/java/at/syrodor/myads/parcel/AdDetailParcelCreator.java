/*
 * Restores a DetailResult.DetailOpen from a parcel carrying one serialized AdDetail and supplies
 * DetailOpen arrays of a given size.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.addetail.dto.AdDetail;

public final class AdDetailParcelCreator implements Parcelable.Creator<DetailResult.DetailOpen> {
    @Override // android.os.Parcelable.Creator
    public DetailResult.DetailOpen createFromParcel(Parcel source) {
        // A null written on the other side comes back as null and is passed to the constructor
        // unchanged.
        return new DetailResult.DetailOpen((AdDetail) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public DetailResult.DetailOpen[] newArray(int size) {
        return new DetailResult.DetailOpen[size];
    }
}
