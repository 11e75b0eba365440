/*
 * Restores a FavoriteFoldersResult.FoldersOffline from a Parcel for the Parcelable framework, and
 * allocates typed arrays of it.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanStateCreator implements Parcelable.Creator<FavoriteFoldersResult.FoldersOffline> {
    @Override // android.os.Parcelable.Creator
    public final FavoriteFoldersResult.FoldersOffline createFromParcel(Parcel parcel) {
        // Reads a single int and maps 0 to false and every other value, such as 1 or -1, to true.
        return new FavoriteFoldersResult.FoldersOffline(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final FavoriteFoldersResult.FoldersOffline[] newArray(int size) {
        return new FavoriteFoldersResult.FoldersOffline[size];
    }
}
