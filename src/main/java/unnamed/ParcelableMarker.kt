/*
 * A singleton result that is written to a parcel as one int. Reading it back returns the same
 * object, so no state travels with it.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoriteAdsUpdateResult

internal object ParcelableMarker : FavoriteAdsUpdateResult() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single 1, which the creator reads back before returning this
        // singleton.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ParcelableMarker> = object : Parcelable.Creator<ParcelableMarker> {
        override fun createFromParcel(parcel: Parcel): ParcelableMarker {
            // Consumes the int written by writeToParcel so the parcel position stays aligned; the
            // value itself is ignored.
            parcel.readInt()
            return ParcelableMarker
        }

        override fun newArray(size: Int): Array<ParcelableMarker?> = arrayOfNulls(size)
    }
}
