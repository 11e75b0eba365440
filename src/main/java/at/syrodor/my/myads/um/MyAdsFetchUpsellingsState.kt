/*
 * Describes each step of fetching upsellings for an ad as a parcelable sealed state, so that a
 * state can be written to and rebuilt from a Parcel. The flow starts with FetchingUpsellings. It
 * then reaches either FetchedUpsellingsOpenAd, or FetchedUpsellingsFetchingAza followed by
 * FetchedAzaOpenUpsellings, and Error covers failures. Each subclass stores its payload as one
 * Serializable value, or as a marker int for the singleton. Its CREATOR reads back exactly what
 * its writeToParcel wrote, so the two must change together.
 */
package at.syrodor.my.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.addetail.dto.AdDetail
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.networkusecases.ad.UpsellingProductsResponseData
import at.syrodor.network.networkusecases.myad.AzaDataWrapper

/**
 * States in which the UseCaseModel may be.
 */
sealed class MyAdsFetchUpsellingsState : Parcelable {

    /**
     * Fetching the upsellings
     */
    object FetchingUpsellings : MyAdsFetchUpsellingsState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a marker 1 so that createFromParcel has a value to test, because the object
            // has no fields of its own.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FetchingUpsellings?> = object : Parcelable.Creator<FetchingUpsellings?> {
            override fun createFromParcel(source: Parcel): FetchingUpsellings? {
                // Returns the existing singleton instead of a new instance, so identity checks
                // against FetchingUpsellings still hold after a round trip. A 0 in the parcel
                // yields null.
                return if (source.readInt() != 0) this@FetchingUpsellings else null
            }

            override fun newArray(size: Int): Array<FetchingUpsellings?> = arrayOfNulls(size)
        }
    }

    /**
     * Fetched Upsellings and contains an AdDetail that has to be opened
     */

    class FetchedUpsellingsOpenAd(val detailToOpen: AdDetail?) : MyAdsFetchUpsellingsState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // detailToOpen may be null: writeSerializable accepts null and the nullable cast on
            // read restores it, so a state without an ad survives parceling.
            parcel.writeSerializable(detailToOpen)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FetchedUpsellingsOpenAd?> =
                object : Parcelable.Creator<FetchedUpsellingsOpenAd?> {
                    override fun createFromParcel(parcel: Parcel): FetchedUpsellingsOpenAd? {
                        // The cast to AdDetail? must match the type written in writeToParcel; any
                        // other Serializable in the parcel throws ClassCastException.
                        return FetchedUpsellingsOpenAd((parcel.readSerializable() as AdDetail?))
                    }

                    override fun newArray(size: Int): Array<FetchedUpsellingsOpenAd?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Fetched Upsellings and URI is available to fetch AZA - Data
     */

    class FetchedUpsellingsFetchingAza(val upsellingsResponse: UpsellingProductsResponseData) :
        MyAdsFetchUpsellingsState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(upsellingsResponse)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FetchedUpsellingsFetchingAza?> =
                object : Parcelable.Creator<FetchedUpsellingsFetchingAza?> {
                    override fun createFromParcel(parcel: Parcel): FetchedUpsellingsFetchingAza? {
                        // This cast is non-null, unlike the one in FetchedUpsellingsOpenAd, so a
                        // null read from the parcel fails the cast.
                        return FetchedUpsellingsFetchingAza((parcel.readSerializable() as UpsellingProductsResponseData))
                    }

                    override fun newArray(size: Int): Array<FetchedUpsellingsFetchingAza?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Fetched Aza-Data
     */

    class FetchedAzaOpenUpsellings(val azaDataWrapper: AzaDataWrapper) : MyAdsFetchUpsellingsState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(azaDataWrapper)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FetchedAzaOpenUpsellings?> =
                object : Parcelable.Creator<FetchedAzaOpenUpsellings?> {
                    override fun createFromParcel(parcel: Parcel): FetchedAzaOpenUpsellings? {
                        return FetchedAzaOpenUpsellings((parcel.readSerializable() as AzaDataWrapper))
                    }

                    override fun newArray(size: Int): Array<FetchedAzaOpenUpsellings?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Failed to fetch the upsellings.
     */
    class Error(val errorMessage: ErrorMessage) : MyAdsFetchUpsellingsState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = object : Parcelable.Creator<Error?> {
                override fun createFromParcel(source: Parcel): Error? {
                    // As above, the non-null cast fails if the parcel holds null instead of an
                    // ErrorMessage.
                    return Error(source.readSerializable() as ErrorMessage)
                }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
