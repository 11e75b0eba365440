/*
 * Restores a FavoriteAdsUpdateResult.AdUpdated from a Parcel by reading one nested
 * FavoriteAdEntity, and allocates typed arrays for the Parcelable framework.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.profile.favorites.entities.FavoriteAdEntity;

public final class FavoriteAdCreator implements Parcelable.Creator<FavoriteAdsUpdateResult.AdUpdated> {
    @Override // android.os.Parcelable.Creator
    public final FavoriteAdsUpdateResult.AdUpdated createFromParcel(Parcel parcel) {
        // The class loader of AdUpdated is passed so the nested entity class can be found while
        // unparcelling, and the result is then cast to FavoriteAdEntity.
        Parcelable readParcelable = parcel.readParcelable(FavoriteAdsUpdateResult.AdUpdated.class.getClassLoader());
        return new FavoriteAdsUpdateResult.AdUpdated((FavoriteAdEntity) readParcelable);
    }

    @Override // android.os.Parcelable.Creator
    public final FavoriteAdsUpdateResult.AdUpdated[] newArray(int size) {
        return new FavoriteAdsUpdateResult.AdUpdated[size];
    }
}
