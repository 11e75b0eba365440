/*
 * Rebuilds a SearchResultsState.DataListState from a parcel holding a single untyped value that is
 * cast to a Flow, and supplies typed arrays.
 */
package at.syrodor.seller_profile.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.coroutines.flow.Flow;

/**
 * readValue uses this class's loader so the Flow value's class can be resolved.
 */
public final class ValueHolderCreator implements Parcelable.Creator<SearchResultsState.DataListState> {
    @Override
    public final SearchResultsState.DataListState createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The value read back is cast to Flow, so a value of any other type throws
        // ClassCastException.
        return new SearchResultsState.DataListState((Flow) parcel.readValue(SearchResultsState.DataListState.class.getClassLoader()));
    }

    @Override
    public final SearchResultsState.DataListState[] newArray(int i) {
        return new SearchResultsState.DataListState[i];
    }
}
