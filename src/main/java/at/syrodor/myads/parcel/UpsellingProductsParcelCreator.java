/*
 * Restores a DetailUpsellings from a serialized UpsellingProductsResponseData and builds
 * DetailUpsellings arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.network_usecases.ad.UpsellingProductsResponseData;

public final class UpsellingProductsParcelCreator implements Parcelable.Creator<DetailResult.DetailUpsellings> {
    @Override // android.os.Parcelable.Creator
    public DetailResult.DetailUpsellings createFromParcel(Parcel source) {
        // Unlike the nested Parcelable payloads read by other creators in this package, this one
        // travels as Serializable, so the writer must use writeSerializable.
        return new DetailResult.DetailUpsellings((UpsellingProductsResponseData) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public DetailResult.DetailUpsellings[] newArray(int size) {
        return new DetailResult.DetailUpsellings[size];
    }
}
