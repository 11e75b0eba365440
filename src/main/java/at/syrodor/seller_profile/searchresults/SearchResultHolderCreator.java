/*
 * Rebuilds a SearchResultsState.ResultItemState from a parcel holding one parcelable
 * SearchResultEntity, and makes arrays of that state.
 */
package at.syrodor.seller_profile.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.entities.SearchResultEntity;

public final class SearchResultHolderCreator implements Parcelable.Creator<SearchResultsState.ResultItemState> {
    @Override
    public final SearchResultsState.ResultItemState createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The entity class is resolved through ResultItemState's class loader, and a parcelable of
        // any other type fails the cast.
        return new SearchResultsState.ResultItemState((SearchResultEntity) parcel.readParcelable(SearchResultsState.ResultItemState.class.getClassLoader()));
    }

    @Override
    public final SearchResultsState.ResultItemState[] newArray(int i) {
        return new SearchResultsState.ResultItemState[i];
    }
}
