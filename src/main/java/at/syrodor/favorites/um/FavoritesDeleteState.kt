/*
 * Models a favorites deletion as parcelable states: in progress, done with the bulk result, or
 * failed with an offline flag, so the state can be written to a Bundle.
 */
package at.syrodor.favorites.um

import android.os.Parcelable

import at.syrodor.network_usecases.favorite.BulkChangeRequestResult

import kotlinx.android.parcel.Parcelize

sealed class FavoritesDeleteState : Parcelable {
    @Parcelize
    class Error(val isOffline: Boolean) : FavoritesDeleteState()

    @Parcelize
    class Deleted(val bulkDeleteResult: BulkChangeRequestResult) : FavoritesDeleteState()

    @Parcelize
    object Deleting : FavoritesDeleteState()
}
