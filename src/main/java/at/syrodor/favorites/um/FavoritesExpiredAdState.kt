/*
 * Defines the Parcelable states sent while an expired favorite advert is replaced by its updated
 * version. Each subtype writes its own payload by hand, and its CREATOR must read the values back
 * in the same order. Replacing writes a single int marker, while Replaced and Error each write one
 * Serializable value.
 */
package at.syrodor.favorites.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.favorites.AdvertFolderItem

/**
 * State of replacing an expired favorite advert with its updated version.
 */
sealed class FavoritesExpiredAdState : Parcelable {

    /**
     * Replacing is a singleton. It writes the int 1, and createFromParcel returns that same object
     * for any non-zero int it reads, or null for 0.
     */
    object Replacing : FavoritesExpiredAdState() {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Replacing> = object : Parcelable.Creator<Replacing> {
            override fun createFromParcel(parcelIn: Parcel): Replacing? =
                if (parcelIn.readInt() != 0) Replacing else null

            override fun newArray(size: Int): Array<Replacing?> = arrayOfNulls(size)
        }

        /**
         * A value of 0 means the state carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * updatedFolderAd may be null. Parcel's serializable methods carry null through, so a null ad
     * comes back as null.
     */
    class Replaced(val updatedFolderAd: AdvertFolderItem?) : FavoritesExpiredAdState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(updatedFolderAd)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<Replaced> = object : Parcelable.Creator<Replaced> {
                override fun createFromParcel(parcelIn: Parcel): Replaced? =
                    Replaced(parcelIn.readSerializable() as AdvertFolderItem?)

                override fun newArray(size: Int): Array<Replaced?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Error keeps the whole ErrorMessage, unlike the delete flow, which passes on only the offline
     * flag.
     */
    class Error(val errorMessage: ErrorMessage) : FavoritesExpiredAdState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcelIn: Parcel): Error? =
                    Error(parcelIn.readSerializable() as ErrorMessage)

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
