/*
 * Rebuilds a MyAdsResult.Success from the single serialized AdDetail in the parcel and makes
 * Success arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.addetail.dto.AdDetail;

public final class MyAdsSuccessParcelCreator implements Parcelable.Creator<MyAdsResult.Success> {
    @Override // android.os.Parcelable.Creator
    public MyAdsResult.Success createFromParcel(Parcel source) {
        // A different serialized type at this position fails the cast with ClassCastException.
        return new MyAdsResult.Success((AdDetail) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public MyAdsResult.Success[] newArray(int size) {
        return new MyAdsResult.Success[size];
    }
}
