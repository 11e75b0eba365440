/*
 * Describes the states of replacing an expired favorite ad: in progress, done with the updated
 * folder item, or failed with an offline flag. Each subtype is Parcelable with its own CREATOR,
 * which must read its fields in the same order and format that writeToParcel wrote them.
 */
package at.syrodor.favoritesscreen.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.ad.AdvertFolderItem

sealed class FavoritesExpiredAdState : Parcelable {
    object Replacing : FavoritesExpiredAdState() {
        override fun describeContents() = 0
        /**
         * A single marker of 1 is written so that CREATOR reads a nonzero value and returns the
         * same singleton object.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Replacing?> = object : Parcelable.Creator<Replacing?> {
            // A zero marker means no instance was written
            override fun createFromParcel(`in`: Parcel): Replacing? {
                return if (`in`.readInt() != 0) {
                    Replacing
                } else null
            }

            override fun newArray(size: Int): Array<Replacing?> = arrayOfNulls(size)
        }
    }

    class Replaced(val updatedFolderAd: AdvertFolderItem?) : FavoritesExpiredAdState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            with(parcel) {
                // The item is written as a Serializable, so AdvertFolderItem must implement
                // Serializable, and a null item is written as null.
                writeSerializable(updatedFolderAd)
            }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Replaced> = object : Parcelable.Creator<Replaced> {
                override fun createFromParcel(`in`: Parcel): Replaced =
                    with(`in`) {
                        // The cast is to a nullable type so that a null written item reads back as
                        // Replaced(null).
                        Replaced(readSerializable() as AdvertFolderItem?)
                    }

                override fun newArray(size: Int): Array<Replaced?> = arrayOfNulls(size)
            }
        }
    }

    class Error(val isOffline: Boolean) : FavoritesExpiredAdState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            parcel.writeInt(if (isOffline) 1 else 0)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(`in`: Parcel) =
                    Error(`in`.readInt() != 0)

                override fun newArray(size: Int) =
                    arrayOfNulls<Error>(size)
            }
        }
    }
}
