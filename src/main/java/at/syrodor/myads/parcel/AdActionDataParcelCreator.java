/*
 * Reads an AdActionData back from a parcel whose only content is a serialized AzaDataWrapper, and
 * creates arrays of that type.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.network_usecases.myad.AzaDataWrapper;

public final class AdActionDataParcelCreator implements Parcelable.Creator<AdActionResult.AdActionData> {
    @Override // android.os.Parcelable.Creator
    public AdActionResult.AdActionData createFromParcel(Parcel source) {
        return new AdActionResult.AdActionData((AzaDataWrapper) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public AdActionResult.AdActionData[] newArray(int size) {
        // Every slot of the returned array starts as null.
        return new AdActionResult.AdActionData[size];
    }
}
