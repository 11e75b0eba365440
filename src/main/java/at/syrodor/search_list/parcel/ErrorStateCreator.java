/*
 * Rebuilds a SearchListEvent.ErrorEvent2 from a Parcel by reading one Serializable ErrorMessage,
 * so the writer must put exactly that value first; newArray supplies typed arrays.
 */
package at.syrodor.search_list.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorStateCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel source) {
		return new SearchListEvent.ErrorEvent2((ErrorMessage) source.readSerializable());
	}


	@Override
	public final Object[] newArray(int size) {
		return new SearchListEvent.ErrorEvent2[size];
	}
}
