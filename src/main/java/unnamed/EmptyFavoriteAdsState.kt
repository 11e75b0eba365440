/*
 * Represents the empty favorites result as a single shared object. It parcels as one int and
 * always unparcels back to that same instance, so identity checks still hold after a parcel round
 * trip.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoriteFoldersResult

object EmptyFavoriteAdsState: FavoriteFoldersResult() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the presence of this int matters. createFromParcel reads it and discards the value.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyFavoriteAdsState> = object : Parcelable.Creator<EmptyFavoriteAdsState> {
        override fun createFromParcel(parcel: Parcel): EmptyFavoriteAdsState {
            // Consumes the int that writeToParcel writes.
            parcel.readInt()
            return EmptyFavoriteAdsState
        }

        override fun newArray(size: Int): Array<EmptyFavoriteAdsState?> = arrayOfNulls(size)
    }
}
