/*
 * Rebuilds a VerticalSearchTarget.CategoryTreeFilter from a Parcel by reading an int, then a
 * string, so the write order must match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new VerticalSearchTarget.CategoryTreeFilter(parcel.readInt(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new VerticalSearchTarget.CategoryTreeFilter[size];
    }
}
