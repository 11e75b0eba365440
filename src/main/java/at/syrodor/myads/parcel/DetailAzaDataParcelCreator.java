/*
 * Restores a DetailAzaData from a parcel holding one serialized AzaDataWrapper and creates arrays
 * of DetailAzaData.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.network_usecases.myad.AzaDataWrapper;

public final class DetailAzaDataParcelCreator implements Parcelable.Creator<DetailResult.DetailAzaData> {
    @Override // android.os.Parcelable.Creator
    public DetailResult.DetailAzaData createFromParcel(Parcel source) {
        // Reads exactly one serialized value; any type other than AzaDataWrapper at this position
        // throws ClassCastException.
        return new DetailResult.DetailAzaData((AzaDataWrapper) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public DetailResult.DetailAzaData[] newArray(int size) {
        return new DetailResult.DetailAzaData[size];
    }
}
