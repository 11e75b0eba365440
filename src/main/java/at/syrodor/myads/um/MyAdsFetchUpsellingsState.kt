/*
 * Represents the upsellings flow for an ad as a closed set of Parcelable states. There is one
 * loading marker, an error carrying its message, and three result states: one with an optional ad
 * detail, one with the upsellings response, and one with the wrapped data used to open upsellings.
 * Each writeToParcel is paired with a CREATOR that reads the same value in the same format. Apart
 * from the marker, every payload travels as a Serializable, so each payload type must be
 * serializable for the state to survive a Parcel round trip.
 */
package at.syrodor.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.ad.UpsellingProductsResponseData
import at.syrodor.network_usecases.myad.AzaDataWrapper

sealed class MyAdsFetchUpsellingsState : Parcelable {


    object FetchingUpsellings : MyAdsFetchUpsellingsState() {
        override fun describeContents() = 0

        /**
         * The CREATOR returns this singleton for any nonzero marker and null for 0. Writing 1
         * therefore always restores the same object.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<FetchingUpsellings> {
            override fun createFromParcel(dest: Parcel) =
                if (dest.readInt() == 0) null else FetchingUpsellings

            override fun newArray(size: Int) = arrayOfNulls<FetchingUpsellings>(size)
        }
    }

    /**
     * The detail may be null. writeSerializable stores a null, and the nullable cast in the
     * CREATOR accepts it back as null.
     */
    class FetchedUpsellingsOpenAd(val detailToOpen: AdDetail?) : MyAdsFetchUpsellingsState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(detailToOpen)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FetchedUpsellingsOpenAd> {

                override fun createFromParcel(source: Parcel) = FetchedUpsellingsOpenAd(
                    source.readSerializable() as AdDetail?
                )

                override fun newArray(size: Int) = arrayOfNulls<FetchedUpsellingsOpenAd>(size)

            }
        }
    }

    /**
     * The response is stored with writeSerializable, so the CREATOR must use readSerializable and
     * cast to the same type.
     */
    class FetchedUpsellingsFetchingAza(val upsellingsResponse: UpsellingProductsResponseData) :
        MyAdsFetchUpsellingsState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(upsellingsResponse)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FetchedUpsellingsFetchingAza> {

                // The cast is non-nullable, so a null read here throws instead of producing a
                // state without a response.
                override fun createFromParcel(source: Parcel) = FetchedUpsellingsFetchingAza(
                    source.readSerializable() as UpsellingProductsResponseData
                )

                override fun newArray(size: Int) = arrayOfNulls<FetchedUpsellingsFetchingAza>(size)

            }
        }
    }


    class FetchedAzaOpenUpsellings(val azaDataWrapper: AzaDataWrapper) :
        MyAdsFetchUpsellingsState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(azaDataWrapper)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FetchedAzaOpenUpsellings> {

                // The cast is non-nullable, so a stored null or a value of another type throws
                // here.
                override fun createFromParcel(source: Parcel) = FetchedAzaOpenUpsellings(
                    source.readSerializable() as AzaDataWrapper
                )

                override fun newArray(size: Int) = arrayOfNulls<FetchedAzaOpenUpsellings>(size)

            }
        }
    }


    class Error(val errorMessage: ErrorMessage) : MyAdsFetchUpsellingsState() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(errorMessage)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {

                // Reads back the message stored by writeToParcel; the cast fails on anything other
                // than an ErrorMessage.
                override fun createFromParcel(source: Parcel) =
                    Error(source.readSerializable() as ErrorMessage)

                override fun newArray(size: Int) = arrayOfNulls<Error>(size)

            }
        }
    }

}
