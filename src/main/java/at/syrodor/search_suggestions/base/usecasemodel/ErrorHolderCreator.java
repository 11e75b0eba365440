/*
 * Rebuilds a SearchSuggestionsState.Error from a parcel whose only content is one serialized
 * ErrorMessage, and gives the Parcelable machinery typed arrays of that class.
 */
package at.syrodor.search_suggestions.base.usecasemodel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorHolderCreator implements Parcelable.Creator<SearchSuggestionsState.Error> {
    @Override
    public final SearchSuggestionsState.Error createFromParcel(Parcel parcel) {
        // getClass() throws NullPointerException on a null parcel, so it fails before any read is
        // tried.
        parcel.getClass();
        return new SearchSuggestionsState.Error((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final SearchSuggestionsState.Error[] newArray(int i) {
        return new SearchSuggestionsState.Error[i];
    }
}
