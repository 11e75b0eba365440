/*
 * Parcelable result of an ad detail request in two variants: Success wraps an AdDetail and Failure
 * wraps an ErrorMessage. Each variant writes its one payload with writeSerializable and is rebuilt
 * through its own CREATOR. Readers tell the two apart by the concrete class, and each creator
 * assumes the parcel holds exactly that single serialized value.
 */
package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ErrorMessage

abstract class MyAdsResult : Parcelable {

    class Success constructor(val myAdResponse: AdDetail) : MyAdsResult() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel holds only this value, so createFromParcel must read exactly one
            // Serializable.
            dest.writeSerializable(myAdResponse)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                // The cast throws ClassCastException if the parcel was not written by
                // Success.writeToParcel.
                override fun createFromParcel(source: Parcel) = Success(source.readSerializable() as AdDetail)

                override fun newArray(size: Int) = arrayOfNulls<Success>(size)
            }
        }
    }

    /**
     * Each subclass owns its own creator, since the parent cannot build both variants.
     */
    class Failure constructor(val errorMessage: ErrorMessage) : MyAdsResult() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only this serialized ErrorMessage is written, so the creator must read exactly one
            // Serializable.
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Failure> = ErrorMessageParcelCreator()
        }
    }

}
