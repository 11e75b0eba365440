package at.syrodor.seller_profile.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

/**
 * Rebuilds an ErrorEvent2 from one serialized ErrorMessage.
 */
public final class ErrorMessageCreator implements Parcelable.Creator<SearchResultsEvent.ErrorEvent2> {
    @Override
    public final SearchResultsEvent.ErrorEvent2 createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new SearchResultsEvent.ErrorEvent2((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final SearchResultsEvent.ErrorEvent2[] newArray(int i) {
        return new SearchResultsEvent.ErrorEvent2[i];
    }
}
