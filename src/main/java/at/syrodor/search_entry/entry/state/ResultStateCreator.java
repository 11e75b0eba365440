/*
 * Rebuilds a SearchEntryState.ResultState from a Parcel holding one SearchResultEntity, and
 * supplies typed arrays to Android's Parcelable machinery.
 */
package at.syrodor.search_entry.entry.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.entities.SearchResultEntity;

public final class ResultStateCreator implements Parcelable.Creator<SearchEntryState.ResultState> {

    @Override
    public SearchEntryState.ResultState createFromParcel(Parcel parcel) {
        // The entity is read through the class loader of ResultState, so its class must be
        // loadable from there.
        return new SearchEntryState.ResultState(
                (SearchResultEntity) parcel.readParcelable(SearchEntryState.ResultState.class.getClassLoader())
        );
    }

    @Override
    public SearchEntryState.ResultState[] newArray(int size) {
        return new SearchEntryState.ResultState[size];
    }
}
