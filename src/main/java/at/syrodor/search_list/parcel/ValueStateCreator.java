/*
 * Recreates a SearchListEvent.DataFlowEvent from one type-tagged value read with readValue and
 * cast to Flow2, so the writer must have used writeValue for it.
 */
package at.syrodor.search_list.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Flow2;

public final class ValueStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new SearchListEvent.DataFlowEvent(
				(Flow2) source.readValue(SearchListEvent.DataFlowEvent.class.getClassLoader()));
	}


	@Override
	public final Object[] newArray(int size) {
		return new SearchListEvent.DataFlowEvent[size];
	}
}
