/*
 * Restores a FavoriteFoldersState.OfflineState from a Parcel for the Parcelable framework, and
 * allocates typed arrays of it.
 */
package at.syrodor.favorites.screens.favoriteads.jobs.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

public final class JobsBooleanFlagCreator implements Parcelable.Creator<FavoriteFoldersState.OfflineState> {
    @Override // android.os.Parcelable.Creator
    public final FavoriteFoldersState.OfflineState createFromParcel(Parcel parcel) {
        // One int is read; 0 becomes false and any nonzero value becomes true.
        return new FavoriteFoldersState.OfflineState(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final FavoriteFoldersState.OfflineState[] newArray(int size) {
        return new FavoriteFoldersState.OfflineState[size];
    }
}
