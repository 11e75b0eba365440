/*
 * Restores a FavoriteFoldersState.FoldersState from a Parcel by reading two nested parcelables, an
 * AdvertFoldersEntity and then a JobsAdvertFolderEntity, and allocates typed arrays.
 */
package at.syrodor.favorites.screens.favoriteads.jobs.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.profile.favorites.entities.AdvertFoldersEntity;
import at.syrodor.models.profile.favorites.jobs.entities.JobsAdvertFolderEntity;

public final class JobsFolderPairCreator implements Parcelable.Creator<FavoriteFoldersState.FoldersState> {
    @Override // android.os.Parcelable.Creator
    public final FavoriteFoldersState.FoldersState createFromParcel(Parcel parcel) {
        // Both reads use the class loader of FoldersState. Their order must match the order in
        // which the parcel was written, or the casts fail.
        Parcelable readParcelable = parcel.readParcelable(FavoriteFoldersState.FoldersState.class.getClassLoader());
        AdvertFoldersEntity advertFoldersEntity = (AdvertFoldersEntity) readParcelable;
        return new FavoriteFoldersState.FoldersState(advertFoldersEntity, (JobsAdvertFolderEntity) parcel.readParcelable(FavoriteFoldersState.FoldersState.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final FavoriteFoldersState.FoldersState[] newArray(int size) {
        return new FavoriteFoldersState.FoldersState[size];
    }
}
