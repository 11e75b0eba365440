/*
 * Rebuilds a SearchResultsState.FatalErrorState from a parcel holding one serialized ErrorMessage,
 * and makes arrays of that state type.
 */
package at.syrodor.seller_profile.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorCodeCreator implements Parcelable.Creator<SearchResultsState.FatalErrorState> {
    @Override
    public final SearchResultsState.FatalErrorState createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Throws ClassCastException if the serialized object read back is not an ErrorMessage.
        return new SearchResultsState.FatalErrorState((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final SearchResultsState.FatalErrorState[] newArray(int i) {
        return new SearchResultsState.FatalErrorState[i];
    }
}
