/*
 * Restores a FavoriteFoldersResult.FoldersLoaded from a Parcel by reading two nested parcelables
 * in turn, the folder list and then a single folder, and allocates typed arrays for the Parcelable
 * framework.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.profile.favorites.entities.AdvertFolderEntity;
import at.syrodor.models.profile.favorites.entities.AdvertFoldersEntity;

public final class FolderPairCreator implements Parcelable.Creator<FavoriteFoldersResult.FoldersLoaded> {
    @Override // android.os.Parcelable.Creator
    public final FavoriteFoldersResult.FoldersLoaded createFromParcel(Parcel parcel) {
        // Order matters: the first parcelable read is cast to AdvertFoldersEntity and the second
        // to AdvertFolderEntity, so the parcel must have been written in that same order or the
        // casts fail.
        Parcelable readParcelable = parcel.readParcelable(FavoriteFoldersResult.FoldersLoaded.class.getClassLoader());
        AdvertFoldersEntity advertFoldersEntity = (AdvertFoldersEntity) readParcelable;
        return new FavoriteFoldersResult.FoldersLoaded(advertFoldersEntity, (AdvertFolderEntity) parcel.readParcelable(FavoriteFoldersResult.FoldersLoaded.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final FavoriteFoldersResult.FoldersLoaded[] newArray(int size) {
        return new FavoriteFoldersResult.FoldersLoaded[size];
    }
}
