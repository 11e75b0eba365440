/*
 * Parcelable creator that rebuilds a ParcelableString from one string read off the parcel, and
 * allocates typed arrays of that class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CategoryTreeState.ParcelableString(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new CategoryTreeState.ParcelableString[i];
    }
}
