/*
 * Recreates FavoriteAction.SingleFolderAd from a single FolderAdDTO read as a Parcelable with
 * SingleFolderAd's class loader; a null parcel throws NullPointerException, and newArray returns
 * an array of the given size filled with nulls.
 */
package at.syrodor.network_usecasemodels.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.addetail.dto.FolderAdDTO;

public final class FavoriteFolderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new FavoriteAction.SingleFolderAd((FolderAdDTO) parcel.readParcelable(FavoriteAction.SingleFolderAd.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FavoriteAction.SingleFolderAd[size];
    }
}
