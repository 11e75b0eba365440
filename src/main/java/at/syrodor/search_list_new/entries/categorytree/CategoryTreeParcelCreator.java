/*
 * Rebuilds a CategoryTreeState from a parcel, leaving the display mode, filter state and optional
 * error state to their own readers.
 */
package at.syrodor.search_list_new.entries.categorytree;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CategoryTreeDisplayMode;
import unnamed.CategoryTreeFilterState;

public final class CategoryTreeParcelCreator implements Parcelable.Creator<CategoryTreeState> {
    @Override // android.os.Parcelable.Creator
    public final CategoryTreeState createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Read order: the display mode through the state's class loader, two strings, the filter
        // state, a flag int (nonzero is true), then a marker int where 0 means no error state
        // follows.
        return new CategoryTreeState((CategoryTreeDisplayMode) parcel.readParcelable(CategoryTreeState.class.getClassLoader()), parcel.readString(), parcel.readString(), CategoryTreeFilterState.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() == 0 ? null : CategoryTreeState.ErrorState.CREATOR.createFromParcel(parcel));
    }

    @Override // android.os.Parcelable.Creator
    public final CategoryTreeState[] newArray(int size) {
        return new CategoryTreeState[size];
    }
}
