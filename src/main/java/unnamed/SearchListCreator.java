/*
 * Parcelable creator that rebuilds a VerticalSearchTarget.SearchList from an int followed by a
 * string, and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The fields are read in this order, so they must have been written in the same order.
        return new VerticalSearchTarget.SearchList(parcel.readInt(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new VerticalSearchTarget.SearchList[i];
    }
}
