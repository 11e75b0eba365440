/*
 * Parcelable state of a bulk delete of favorites, which is in progress, failed with an offline
 * flag, or finished with a BulkChangeRequestResult. Each subclass writes only its own fields and
 * has a CREATOR that reads them back in the same order. Deleting is a singleton, so restoring it
 * returns the same object rather than a copy.
 */
package at.syrodor.favoritesscreen.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.network_usecases.favorite.BulkChangeRequestResult

sealed class FavoritesDeleteState : Parcelable {
    object Deleting : FavoritesDeleteState() {
        override fun describeContents() = 0

        // A non-zero marker tells the creator to restore the singleton
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deleting> = object : Parcelable.Creator<Deleting> {
            override fun newArray(size: Int): Array<Deleting?> = arrayOfNulls(size)

            // A zero marker yields null instead of the singleton.
            override fun createFromParcel(`in`: Parcel): Deleting? = if (`in`.readInt() != 0) Deleting else null
        }
    }

    class Error(val isOffline: Boolean) : FavoritesDeleteState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The boolean is stored as an int, and the creator reads any non-zero value as true.
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(`in`: Parcel): Error {
                    return Error(`in`.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }

    class Deleted(val bulkDeleteResult: BulkChangeRequestResult) : FavoritesDeleteState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // No subclass tag is written, so restoring depends on the caller choosing the matching
            // CREATOR, as Parcel.writeParcelable does by recording the class name.
            bulkDeleteResult.writeToParcel(parcel, 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Deleted> {
                override fun createFromParcel(`in`: Parcel): Deleted {
                    return Deleted(BulkChangeRequestResult.CREATOR.createFromParcel(`in`))
                }

                override fun newArray(size: Int): Array<Deleted?> = arrayOfNulls(size)
            }
        }
    }
}
