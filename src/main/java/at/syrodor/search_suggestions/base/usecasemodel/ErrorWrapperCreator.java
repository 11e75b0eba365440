/*
 * Rebuilds a LocationSearchResult.LocationErrorResult from a parcel holding one serialized
 * ErrorMessage, and newArray gives arrays of that type at the requested length.
 */
package at.syrodor.search_suggestions.base.usecasemodel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorWrapperCreator implements Parcelable.Creator<LocationSearchResult.LocationErrorResult> {
    @Override
    public final LocationSearchResult.LocationErrorResult createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The cast throws ClassCastException if the serialized object read back is not an
        // ErrorMessage.
        return new LocationSearchResult.LocationErrorResult((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final LocationSearchResult.LocationErrorResult[] newArray(int i) {
        return new LocationSearchResult.LocationErrorResult[i];
    }
}
