/*
 * Rebuilds a SearchListEvent.SearchResultEventAlt from a single Parcelable SearchResultEntity,
 * loading its class with SearchResultEventAlt's class loader; newArray makes typed arrays for the
 * Parcelable machinery.
 */
package at.syrodor.search_list.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.entities.SearchResultEntity;

public final class ResultEntityV2Creator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel source) {
		return new SearchListEvent.SearchResultEventAlt(
				(SearchResultEntity) source.readParcelable(SearchListEvent.SearchResultEventAlt.class.getClassLoader()));
	}


	@Override
	public final Object[] newArray(int size) {
		return new SearchListEvent.SearchResultEventAlt[size];
	}
}
