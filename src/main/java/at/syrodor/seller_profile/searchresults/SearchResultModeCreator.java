/*
 * Rebuilds a SearchResultsState.ListModeState from a parcel holding a parcelable
 * SearchResultEntity followed by the name of a SearchListMode constant.
 */
package at.syrodor.seller_profile.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.SearchListMode;
import at.syrodor.models.search.entities.SearchResultEntity;

public final class SearchResultModeCreator implements Parcelable.Creator<SearchResultsState.ListModeState> {
    @Override
    public final SearchResultsState.ListModeState createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Java evaluates the arguments left to right, so the entity is read before the mode name,
        // matching the parcel's order.
        return new SearchResultsState.ListModeState((SearchResultEntity) parcel.readParcelable(SearchResultsState.ListModeState.class.getClassLoader()),
                SearchListMode.valueOf(parcel.readString()));
    }

    @Override
    public final SearchResultsState.ListModeState[] newArray(int i) {
        return new SearchResultsState.ListModeState[i];
    }
}
