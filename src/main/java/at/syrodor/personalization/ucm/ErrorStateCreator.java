/*
 * Rebuilds a PreferenceResult.ErrorResult from a Parcel by reading one Serializable and casting it
 * to ErrorMessage; newArray returns a typed array of the given length with null entries.
 */
package at.syrodor.personalization.ucm;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorStateCreator implements Parcelable.Creator<PreferenceResult.ErrorResult> {
    @Override
    public final PreferenceResult.ErrorResult createFromParcel(Parcel parcel) {
        return new PreferenceResult.ErrorResult((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final PreferenceResult.ErrorResult[] newArray(int i) {
        return new PreferenceResult.ErrorResult[i];
    }
}
