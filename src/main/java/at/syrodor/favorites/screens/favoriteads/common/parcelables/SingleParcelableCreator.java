/*
 * Restores a FavoriteAdsDeleteResult.BulkDeleteSuccess from a Parcel by reading one nested
 * BulkChangeRequestResult, and allocates typed arrays for the Parcelable framework.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.network_usecases.favorite.BulkChangeRequestResult;

public final class SingleParcelableCreator implements Parcelable.Creator<FavoriteAdsDeleteResult.BulkDeleteSuccess> {
    @Override // android.os.Parcelable.Creator
    public final FavoriteAdsDeleteResult.BulkDeleteSuccess createFromParcel(Parcel parcel) {
        // The nested value is loaded with the class loader of BulkDeleteSuccess and cast to
        // BulkChangeRequestResult; a value of another type throws ClassCastException.
        Parcelable readParcelable = parcel.readParcelable(FavoriteAdsDeleteResult.BulkDeleteSuccess.class.getClassLoader());
        return new FavoriteAdsDeleteResult.BulkDeleteSuccess((BulkChangeRequestResult) readParcelable);
    }

    @Override // android.os.Parcelable.Creator
    public final FavoriteAdsDeleteResult.BulkDeleteSuccess[] newArray(int size) {
        return new FavoriteAdsDeleteResult.BulkDeleteSuccess[size];
    }
}
