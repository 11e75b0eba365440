/*
 * Recreates FavoriteAction.AdFolderUpdate from a string followed by a FolderAdDTO loaded through
 * AdFolderUpdate's class loader. The read order must match the write order, and newArray returns
 * null-filled arrays of that type.
 */
package at.syrodor.network_usecasemodels.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.addetail.dto.FolderAdDTO;

public final class FavoriteFolderAdEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new FavoriteAction.AdFolderUpdate(parcel.readString(), (FolderAdDTO) parcel.readParcelable(FavoriteAction.AdFolderUpdate.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FavoriteAction.AdFolderUpdate[size];
    }
}
