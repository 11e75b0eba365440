/*
 * Rebuilds VerticalSearchTarget.FilterOverview objects from a Parcel by reading an int and then a
 * string, so the writer must use that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new VerticalSearchTarget.FilterOverview(parcel.readInt(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new VerticalSearchTarget.FilterOverview[i];
    }
}
