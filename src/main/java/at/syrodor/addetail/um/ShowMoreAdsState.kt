/*
 * Describes the states of loading a seller profile as a sealed Parcelable hierarchy: a data-free
 * Loading singleton, a variant holding a SellerProfile and one holding an ErrorMessage. Unlike
 * MedianReplyTimeState it has no state for before loading starts. Each variant writes only its own
 * payload and reads it back through its own static CREATOR, so the creator used must match the
 * variant written.
 */
package at.syrodor.addetail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.sellerprofile.model.SellerProfile

sealed class ShowMoreAdsState : Parcelable {

    object Loading : ShowMoreAdsState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes 1 as a presence marker; ShowMoreAdsLoadingCreator maps any nonzero read back
            // to the Loading singleton and 0 to null.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = ShowMoreAdsLoadingCreator()

        class ShowMoreAdsLoadingCreator : Parcelable.Creator<Loading>{
            override fun createFromParcel(parcel: Parcel): Loading? {
                return if(parcel.readInt() != 0) Loading else null
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }

        }
    }

    class Loaded(val sellerProfile: SellerProfile) : ShowMoreAdsState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // SellerProfile is stored by Java serialization, so it must be Serializable; the cast
            // in ShowMoreAdsLoadedCreator fails if the parcel holds anything else or null.
            parcel.writeSerializable(sellerProfile)
        }

        companion object {
            @JvmField
            val CREATOR = ShowMoreAdsLoadedCreator()
        }

        class ShowMoreAdsLoadedCreator : Parcelable.Creator<Loaded>{
            override fun createFromParcel(parcel: Parcel): Loaded {
                return Loaded(parcel.readSerializable() as SellerProfile)
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }

        }
    }

    class Error(val errorMessage: ErrorMessage) : ShowMoreAdsState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same serialize-and-cast round trip as Loaded, here for ErrorMessage.
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR = ShowMoreAdsErrorCreator()
        }

        class ShowMoreAdsErrorCreator : Parcelable.Creator<Error>{
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel.readSerializable() as ErrorMessage)
            }

            /**
             * Returns an all-null array of the requested size, as Parcelable.Creator expects for
             * typed array reads.
             */
            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }

        }
    }
}
