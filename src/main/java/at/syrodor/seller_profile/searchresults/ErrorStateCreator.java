/*
 * Rebuilds a SearchResultsState.RetryableErrorState from a parcel whose only content is a
 * serialized ErrorMessage, and supplies typed arrays.
 */
package at.syrodor.seller_profile.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorStateCreator implements Parcelable.Creator<SearchResultsState.RetryableErrorState> {
    @Override
    public final SearchResultsState.RetryableErrorState createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Any serialized type other than ErrorMessage fails the cast with ClassCastException.
        return new SearchResultsState.RetryableErrorState((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final SearchResultsState.RetryableErrorState[] newArray(int i) {
        return new SearchResultsState.RetryableErrorState[i];
    }
}
