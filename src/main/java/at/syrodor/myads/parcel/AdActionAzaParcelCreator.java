/*
 * Turns a parcel holding one serialized AzaDataWrapper back into an AdActionAza and makes typed
 * arrays of it.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.network_usecases.myad.AzaDataWrapper;

public final class AdActionAzaParcelCreator implements Parcelable.Creator<AdActionResult.AdActionAza> {
    @Override // android.os.Parcelable.Creator
    public AdActionResult.AdActionAza createFromParcel(Parcel source) {
        // The write side must have stored exactly this value with writeSerializable; any other
        // type here throws ClassCastException.
        return new AdActionResult.AdActionAza((AzaDataWrapper) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public AdActionResult.AdActionAza[] newArray(int size) {
        return new AdActionResult.AdActionAza[size];
    }
}
