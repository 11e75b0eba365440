/*
 * Recreates an error alert result from a parcel that holds one serialized error message, and makes
 * typed arrays of that result.
 */
package at.syrodor.network_usecasemodels.useralert;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorMessageAlertCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws on a null parcel before anything is read.
        parcel.getClass();
        return new UserAlertResult.Error((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAlertResult.Error[size];
    }
}
