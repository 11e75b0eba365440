/*
 * Rebuilds a SearchResultsEvent.DialogEvent from a parcel holding one int that is read as a
 * boolean flag.
 */
package at.syrodor.seller_profile.searchresults;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagCreator implements Parcelable.Creator<SearchResultsEvent.DialogEvent> {
    @Override
    public final SearchResultsEvent.DialogEvent createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Any nonzero int gives true and only 0 gives false, so 1 or -1 both read as true.
        return new SearchResultsEvent.DialogEvent(parcel.readInt() != 0);
    }

    @Override
    public final SearchResultsEvent.DialogEvent[] newArray(int i) {
        return new SearchResultsEvent.DialogEvent[i];
    }
}
