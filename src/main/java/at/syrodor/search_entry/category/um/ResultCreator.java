/*
 * Rebuilds SearchEntryCategoryEvent.SearchResultEvent from one nested Parcelable that holds a
 * SearchResultEntity.
 */
package at.syrodor.search_entry.category.um;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.entities.SearchResultEntity;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reading with SearchResultEvent's class loader lets the parcel resolve the app's own
        // entity class rather than only framework classes.
        Parcelable parcelable = parcel.readParcelable(SearchEntryCategoryEvent.SearchResultEvent.class.getClassLoader());
        // The cast fails with ClassCastException if the nested Parcelable is not a
        // SearchResultEntity.
        return new SearchEntryCategoryEvent.SearchResultEvent((SearchResultEntity) parcelable);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SearchEntryCategoryEvent.SearchResultEvent[i];
    }
}
