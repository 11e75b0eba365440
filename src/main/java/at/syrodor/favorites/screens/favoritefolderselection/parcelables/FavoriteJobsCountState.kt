/*
 * Parcelable result of the favorite jobs count request. CountResult is written as a single int,
 * and its CREATOR must read back exactly that int.
 */
package at.syrodor.favorites.screens.favoritefolderselection.parcelables

import android.os.Parcel
import android.os.Parcelable

sealed class FavoriteJobsCountState : Parcelable {
    class CountResult(val count: Int) : FavoriteJobsCountState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CountResult> = FolderSelectionIndexCreator()
        }
    }
}
