/*
 * Recreates FavoriteAction.FavoriteUrlAction from one FavoriteUrl read as a Parcelable through
 * FavoriteUrlAction's class loader; newArray returns an array of the requested size filled with
 * nulls.
 */
package at.syrodor.network_usecasemodels.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.favorite.FavoriteUrl;

public final class FavoriteUrlCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new FavoriteAction.FavoriteUrlAction((FavoriteUrl) parcel.readParcelable(FavoriteAction.FavoriteUrlAction.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FavoriteAction.FavoriteUrlAction[size];
    }
}
