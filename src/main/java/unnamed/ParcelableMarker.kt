package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoriteAdsUpdateResult

internal object ParcelableMarker : FavoriteAdsUpdateResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single 1 so the shared creator, selected by index 13, can recognise this
        // singleton.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ParcelableMarker> =
        FavoriteFolderItemModelCreator(13) as Parcelable.Creator<ParcelableMarker>
}
