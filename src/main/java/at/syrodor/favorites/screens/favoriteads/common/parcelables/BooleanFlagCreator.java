/*
 * Restores a FavoriteAdsDeleteResult.DeleteOffline from a Parcel for the Android Parcelable
 * framework, and allocates typed arrays of it on request.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagCreator implements Parcelable.Creator<FavoriteAdsDeleteResult.DeleteOffline> {
    @Override // android.os.Parcelable.Creator
    public final FavoriteAdsDeleteResult.DeleteOffline createFromParcel(Parcel parcel) {
        // One int is read; zero gives false and any other value gives true.
        return new FavoriteAdsDeleteResult.DeleteOffline(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final FavoriteAdsDeleteResult.DeleteOffline[] newArray(int size) {
        return new FavoriteAdsDeleteResult.DeleteOffline[size];
    }
}
