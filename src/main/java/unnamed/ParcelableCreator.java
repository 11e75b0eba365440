/*
 * Rebuilds a ScreenState.ErrorState from a Parcel by reading a string and then an int, where any
 * nonzero int becomes true and 0 becomes false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The read order must match the order in which ErrorState was written, because Parcel
        // fields carry no names.
        return new ScreenState.ErrorState(parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Returns an array of n elements, all null, as Parcelable.Creator requires.
        return new ScreenState.ErrorState[n];
    }
}
