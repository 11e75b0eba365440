/*
 * Reports the progress of updating an ad as a parcelable sealed state. Updating is used while the
 * request runs, followed by Updated with the server response or by Error with a message. Each
 * subclass's CREATOR reads back exactly what its writeToParcel wrote, so each pair must change
 * together.
 */
package at.syrodor.my.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.MyAdsPutResponseData

/**
 * States in which the UseCaseModel may be.
 */
sealed class MyAdsUpdateState : Parcelable {

    /**
     * Indicates that the update of the ad is in progress.
     */
    object Updating : MyAdsUpdateState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Updating?> = object : Parcelable.Creator<Updating?> {
            override fun createFromParcel(source: Parcel): Updating? {
                // Returns the singleton itself so identity comparisons hold after unparceling;
                // reading 0 gives null.
                return if (source.readInt() != 0) this@Updating else null
            }

            override fun newArray(size: Int): Array<Updating?> = arrayOfNulls(size)
        }
    }

    /**
     * The ad has been updated.
     */
    class Updated(val response: MyAdsPutResponseData) : MyAdsUpdateState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Delegates to the response's own Parcelable form without writing a type marker, so
            // createFromParcel must read it with MyAdsPutResponseData.CREATOR at the same
            // position.
            response.writeToParcel(parcel, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Updated?> = object : Parcelable.Creator<Updated?> {
                override fun createFromParcel(source: Parcel): Updated? {
                    return Updated(MyAdsPutResponseData.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<Updated?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Failed to update the ad.
     */
    class Error(val errorMessage: ErrorMessage) : MyAdsUpdateState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = object : Parcelable.Creator<Error?> {
                override fun createFromParcel(source: Parcel): Error? {
                    // The non-null cast fails if the parcel holds null instead of an ErrorMessage.
                    return Error(source.readSerializable() as ErrorMessage)
                }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
