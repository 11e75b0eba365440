/*
 * Rebuilds a category tree error state from a parcel and allocates typed arrays of it.
 */
package at.syrodor.search_list_new.entries.categorytree;

import android.os.Parcel;
import android.os.Parcelable;

public final class CategoryTreeErrorParcelCreator implements Parcelable.Creator<CategoryTreeState.ErrorState> {
    @Override // android.os.Parcelable.Creator
    public final CategoryTreeState.ErrorState createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads two strings and then an int in which any nonzero value means true; the writer must
        // use the same order.
        return new CategoryTreeState.ErrorState(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final CategoryTreeState.ErrorState[] newArray(int size) {
        return new CategoryTreeState.ErrorState[size];
    }
}
