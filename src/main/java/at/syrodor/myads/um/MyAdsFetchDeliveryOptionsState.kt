/*
 * Models loading package delivery options as a sealed Parcelable type with three states: in
 * progress, loaded, or failed. The loaded state carries the options together with the ad id, ad
 * name and title. Each subclass writes its data to a Parcel and has a static CREATOR that reads it
 * back in the same order.
 */
package at.syrodor.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.aza.bap.PackageDeliveryOptions
import at.syrodor.models.common.ErrorMessage

sealed class MyAdsFetchDeliveryOptionsState : Parcelable {
    object Fetching : MyAdsFetchDeliveryOptionsState() {
        override fun describeContents() = 0
        /**
         * Fetching writes the marker value 1, and its CREATOR maps any non-zero value to the
         * singleton and zero to null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Fetching?> = object : Parcelable.Creator<Fetching?> {
            override fun createFromParcel(`in`: Parcel) = if (`in`.readInt() != 0) Fetching
            else null

            override fun newArray(size: Int) = arrayOfNulls<Fetching>(size)
        }
    }

    class Fetched(
        val response: PackageDeliveryOptions,
        val adId: String,
        val adName: String,
        val title: String
    ) : MyAdsFetchDeliveryOptionsState() {
        override fun describeContents() = 0
        /**
         * The write order is response, adId, adName, then title, and it must match the read order
         * in createFromParcel. Swapping two writeString calls would silently put one string into
         * another field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(response, flags)
            dest.writeString(adId)
            dest.writeString(adName)
            dest.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Fetched?> = object : Parcelable.Creator<Fetched?> {
                // Each string is asserted non-null with !!, so a Parcel holding a null string
                // throws NullPointerException when it is restored.
                override fun createFromParcel(`in`: Parcel) =
                    Fetched(
                        `in`.readParcelable(Fetched::class.java.classLoader),
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                    )

                override fun newArray(size: Int) = arrayOfNulls<Fetched>(size)
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : MyAdsFetchDeliveryOptionsState() {
        override fun describeContents() = 0
        /**
         * ErrorMessage is stored by serialization and cast back to ErrorMessage when it is read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(errorMessage)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = object : Parcelable.Creator<Error?> {
                override fun createFromParcel(`in`: Parcel) =
                    Error(`in`.readSerializable() as ErrorMessage)

                override fun newArray(size: Int) = arrayOfNulls<Error>(size)
            }
        }
    }
}
