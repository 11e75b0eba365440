/*
 * Rebuilds a SearchSuggestionsState.Suggestions from a parcel that holds a count followed by that
 * many SearchSuggestion entries. It reads them into a list that is passed to the new state.
 */
package at.syrodor.search_suggestions.base.usecasemodel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.SearchSuggestion;

import java.util.ArrayList;

import unnamed.ShapeUtilsKt;

public final class SuggestionListCreator implements Parcelable.Creator<SearchSuggestionsState.Suggestions> {
    @Override
    public final SearchSuggestionsState.Suggestions createFromParcel(Parcel parcel) {
        parcel.getClass();
        int readInt = parcel.readInt();
        // The list is presized to the count, and a negative count throws IllegalArgumentException
        // here.
        ArrayList<SearchSuggestion> arrayList = new ArrayList<>(readInt);
        int i = 0;
        // The index moves forward only through the helper's return value, so with a count of 2 the
        // loop ends after the entries at 0 and 1.
        while (i != readInt) {
            // reads one entry into the list and returns the next index
            i = ShapeUtilsKt.readParcelableInto(SearchSuggestionsState.Suggestions.class, parcel, arrayList, i, 1);
        }
        return new SearchSuggestionsState.Suggestions(arrayList);
    }

    @Override
    public final SearchSuggestionsState.Suggestions[] newArray(int i) {
        return new SearchSuggestionsState.Suggestions[i];
    }
}
