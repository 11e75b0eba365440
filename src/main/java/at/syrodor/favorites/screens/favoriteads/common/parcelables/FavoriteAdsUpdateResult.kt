/*
 * Models the result of updating a favorite ad as a Parcelable: either an error message or the
 * updated ad, which may be null. Each subclass writes one value, and its CREATOR has to read back
 * that same value.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.favorites.entities.FavoriteAdEntity

abstract class FavoriteAdsUpdateResult : Parcelable {
    class UpdateError(val errorMessage: ErrorMessage) : FavoriteAdsUpdateResult() {
        override fun describeContents(): Int = 0

        /**
         * writeSerializable requires ErrorMessage to be Serializable, so the creator has to read
         * it back with the matching serializable read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(errorMessage)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpdateError> = ErrorMessageCreator()
        }
    }

    class AdUpdated(val updatedFolderAd: FavoriteAdEntity?) : FavoriteAdsUpdateResult() {
        override fun describeContents(): Int = 0

        /**
         * A null updatedFolderAd is allowed, because writeParcelable writes a null marker, so the
         * creator can hand back null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(updatedFolderAd, flags)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdUpdated> = FavoriteAdCreator()
        }
    }
}
