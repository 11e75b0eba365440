/*
 * Recreates a SearchListEvent.SearchResultEvent by reading one Parcelable SearchResultEntity,
 * whose class is resolved through the event class's class loader; an entity written as null comes
 * back null.
 */
package at.syrodor.search_list.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.entities.SearchResultEntity;

public final class ResultEntityCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new SearchListEvent.SearchResultEvent(
				(SearchResultEntity) source.readParcelable(SearchListEvent.SearchResultEvent.class.getClassLoader()));
	}


	@Override
	public final Object[] newArray(int size) {
		return new SearchListEvent.SearchResultEvent[size];
	}
}
