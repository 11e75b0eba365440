/*
 * Parcel creator for SearchResultsEvent.ErrorEvent, with newArray giving arrays of that event at
 * the requested length.
 */
package at.syrodor.seller_profile.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

/**
 * Rebuilds an ErrorEvent from one serialized ErrorMessage.
 */
public final class ErrorMessageCreator implements Parcelable.Creator<SearchResultsEvent.ErrorEvent> {
    @Override
    public final SearchResultsEvent.ErrorEvent createFromParcel(Parcel parcel) {
        // getClass() makes a null parcel throw NullPointerException before readSerializable is
        // reached.
        parcel.getClass();
        return new SearchResultsEvent.ErrorEvent((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final SearchResultsEvent.ErrorEvent[] newArray(int i) {
        return new SearchResultsEvent.ErrorEvent[i];
    }
}
