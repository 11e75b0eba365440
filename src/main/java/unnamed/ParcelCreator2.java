/*
 * Rebuilds HierarchicalFilterState objects from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read in a fixed order: the filter, an int, then two ints read as booleans
        // where nonzero means true. Last comes a marker int, where 0 means there is no error
        // state.
        return new HierarchicalFilterState(HierarchicalFilter.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : HierarchicalFilterState.ErrorState.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new HierarchicalFilterState[i];
    }
}
