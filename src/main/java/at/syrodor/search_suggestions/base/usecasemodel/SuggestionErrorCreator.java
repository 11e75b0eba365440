/*
 * Rebuilds a SearchSuggestionsResult.ErrorResult from a parcel holding a single serialized
 * ErrorMessage, and supplies typed arrays on request.
 */
package at.syrodor.search_suggestions.base.usecasemodel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class SuggestionErrorCreator implements Parcelable.Creator<SearchSuggestionsResult.ErrorResult> {
    @Override
    public final SearchSuggestionsResult.ErrorResult createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Throws ClassCastException if the object read back is not an ErrorMessage.
        return new SearchSuggestionsResult.ErrorResult((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final SearchSuggestionsResult.ErrorResult[] newArray(int i) {
        return new SearchSuggestionsResult.ErrorResult[i];
    }
}
