/*
 * Models the two outcomes of deleting favorite ads as Parcelable results: a bulk-change result or
 * an offline flag. Each subclass writes exactly one value into the Parcel, and its CREATOR has to
 * read that same single value back.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.network_usecases.favorite.BulkChangeRequestResult

sealed class FavoriteAdsDeleteResult : Parcelable {

    class BulkDeleteSuccess(val bulkDeleteResult: BulkChangeRequestResult) : FavoriteAdsDeleteResult() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(bulkDeleteResult, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<BulkDeleteSuccess> = SingleParcelableCreator()
        }
    }

    class DeleteOffline(val isOffline: Boolean) : FavoriteAdsDeleteResult() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean is stored as an int, 1 for true and 0 for false, so the creator has to
            // read one int here.
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DeleteOffline> = BooleanFlagCreator()
        }
    }
}
