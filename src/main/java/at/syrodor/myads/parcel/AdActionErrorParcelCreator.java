/*
 * Recreates an AdActionError by reading back the serialized ErrorMessage it wraps, and builds
 * AdActionError arrays on request.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class AdActionErrorParcelCreator implements Parcelable.Creator<AdActionResult.AdActionError> {
    @Override // android.os.Parcelable.Creator
    public AdActionResult.AdActionError createFromParcel(Parcel source) {
        // The cast relies on the writer having put an ErrorMessage first in the parcel; a mismatch
        // surfaces as ClassCastException.
        return new AdActionResult.AdActionError((ErrorMessage) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public AdActionResult.AdActionError[] newArray(int size) {
        return new AdActionResult.AdActionError[size];
    }
}
