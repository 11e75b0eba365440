/*
 * Rebuilds SearchEntryCategoryEvent.LevelEvent from the single int the parcel holds.
 */
package at.syrodor.search_entry.category.um;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaceholderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The level is passed on unchecked; the loading view uses it as the count of leading
        // skeleton rows.
        return new SearchEntryCategoryEvent.LevelEvent(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new SearchEntryCategoryEvent.LevelEvent[i];
    }
}
