/*
 * Rebuilds a SearchResultsState.ErrorState from a parcel holding one serialized ErrorMessage, and
 * gives typed arrays on request.
 */
package at.syrodor.seller_profile.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorWrapperCreator implements Parcelable.Creator<SearchResultsState.ErrorState> {
    @Override
    public final SearchResultsState.ErrorState createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The cast throws ClassCastException for a serialized value of another type.
        return new SearchResultsState.ErrorState((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final SearchResultsState.ErrorState[] newArray(int i) {
        return new SearchResultsState.ErrorState[i];
    }
}
