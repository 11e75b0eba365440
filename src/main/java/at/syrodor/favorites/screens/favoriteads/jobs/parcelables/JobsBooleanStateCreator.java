/*
 * Restores a FavoritesJobsDeleteState.Offline from a Parcel for the Parcelable framework, and
 * allocates typed arrays of it.
 */
package at.syrodor.favorites.screens.favoriteads.jobs.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

public final class JobsBooleanStateCreator implements Parcelable.Creator<FavoritesJobsDeleteState.Offline> {
    @Override // android.os.Parcelable.Creator
    public final FavoritesJobsDeleteState.Offline createFromParcel(Parcel parcel) {
        // A single int is read and turned into a boolean: 0 is false and anything else is true.
        return new FavoritesJobsDeleteState.Offline(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final FavoritesJobsDeleteState.Offline[] newArray(int size) {
        return new FavoritesJobsDeleteState.Offline[size];
    }
}
