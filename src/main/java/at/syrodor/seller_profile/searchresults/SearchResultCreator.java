/*
 * Rebuilds a SearchResultsState.SingleResultState from a parcel holding one parcelable
 * SearchResultEntity, and supplies typed arrays.
 */
package at.syrodor.seller_profile.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.entities.SearchResultEntity;

public final class SearchResultCreator implements Parcelable.Creator<SearchResultsState.SingleResultState> {
    @Override
    public final SearchResultsState.SingleResultState createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The entity is looked up with this state class's loader, and the cast throws
        // ClassCastException if the parcelable is another type.
        return new SearchResultsState.SingleResultState((SearchResultEntity) parcel.readParcelable(SearchResultsState.SingleResultState.class.getClassLoader()));
    }

    @Override
    public final SearchResultsState.SingleResultState[] newArray(int i) {
        return new SearchResultsState.SingleResultState[i];
    }
}
