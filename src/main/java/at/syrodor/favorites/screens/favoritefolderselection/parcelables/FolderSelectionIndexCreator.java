/*
 * Restores a FavoriteJobsCountState.CountResult from a Parcel by reading one int, and allocates
 * typed arrays of it for the Parcelable framework.
 */
package at.syrodor.favorites.screens.favoritefolderselection.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

public final class FolderSelectionIndexCreator implements Parcelable.Creator<FavoriteJobsCountState.CountResult> {
    @Override // android.os.Parcelable.Creator
    public final FavoriteJobsCountState.CountResult createFromParcel(Parcel parcel) {
        // The int is passed on as read, with no range check.
        return new FavoriteJobsCountState.CountResult(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final FavoriteJobsCountState.CountResult[] newArray(int size) {
        return new FavoriteJobsCountState.CountResult[size];
    }
}
