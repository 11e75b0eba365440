/*
 * Rebuilds a SearchEntryState.ErrorState from a Parcel by reading one serializable ErrorMessage,
 * and gives Android's Parcelable machinery correctly typed arrays of that state.
 */
package at.syrodor.search_entry.entry.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorEntryStateCreator implements Parcelable.Creator<SearchEntryState.ErrorState> {

    @Override
    public SearchEntryState.ErrorState createFromParcel(Parcel parcel) {
        return new SearchEntryState.ErrorState((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public SearchEntryState.ErrorState[] newArray(int size) {
        return new SearchEntryState.ErrorState[size];
    }
}
