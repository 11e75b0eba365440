/*
 * Rebuilds a PreferenceResult.SuccessResult from a Parcel by reading one Parcelable with the class
 * loader of SuccessResult and casting it to UserAttributesPreference; newArray returns a
 * null-filled typed array of the given length.
 */
package at.syrodor.personalization.ucm;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.personalization.UserAttributesPreference;

public final class PreferencesStateCreator implements Parcelable.Creator<PreferenceResult.SuccessResult> {
    @Override
    public final PreferenceResult.SuccessResult createFromParcel(Parcel parcel) {
        return new PreferenceResult.SuccessResult(
                (UserAttributesPreference) parcel.readParcelable(PreferenceResult.SuccessResult.class.getClassLoader()));
    }

    @Override
    public final PreferenceResult.SuccessResult[] newArray(int i) {
        return new PreferenceResult.SuccessResult[i];
    }
}
