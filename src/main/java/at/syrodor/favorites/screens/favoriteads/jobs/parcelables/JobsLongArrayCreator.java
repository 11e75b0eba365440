/*
 * Restores a FavoritesJobsDeleteState.Deleted from a Parcel as one long array, and allocates typed
 * arrays of it.
 */
package at.syrodor.favorites.screens.favoriteads.jobs.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

public final class JobsLongArrayCreator implements Parcelable.Creator<FavoritesJobsDeleteState.Deleted> {
    @Override // android.os.Parcelable.Creator
    public final FavoritesJobsDeleteState.Deleted createFromParcel(Parcel parcel) {
        // createLongArray reads a length and then that many longs.
        return new FavoritesJobsDeleteState.Deleted(parcel.createLongArray());
    }

    @Override // android.os.Parcelable.Creator
    public final FavoritesJobsDeleteState.Deleted[] newArray(int size) {
        return new FavoritesJobsDeleteState.Deleted[size];
    }
}
