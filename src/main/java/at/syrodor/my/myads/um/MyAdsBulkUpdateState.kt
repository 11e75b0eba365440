/*
 * Defines the states of a bulk ad update: Updating, Updated carrying its response, and Error
 * carrying its message. Each one is written to and rebuilt from an Android Parcel by hand. Every
 * CREATOR must read exactly what the matching writeToParcel wrote, in the same order.
 */
package at.syrodor.my.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.bulkchange.BulkChangeResponseData
import at.syrodor.models.common.ErrorMessage

sealed class MyAdsBulkUpdateState : Parcelable {
    object Updating : MyAdsBulkUpdateState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Updating holds no data, so it writes a single marker int; the value 1 lets the
            // creator below tell a written marker from a 0.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Updating> {
            override fun createFromParcel(parcel: Parcel): Updating? {
                // A read of 1, as written above, yields the Updating singleton; a read of 0 yields
                // null.
                return if (parcel.readInt() != 0) Updating else null
            }

            override fun newArray(size: Int): Array<Updating?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Updated(val response: BulkChangeResponseData) : MyAdsBulkUpdateState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The response is written as a Serializable, which relies on BulkChangeResponseData
            // implementing Serializable.
            parcel.writeSerializable(response)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Updated> {
                override fun createFromParcel(src: Parcel) =
                    Updated(src.readSerializable() as BulkChangeResponseData)

                override fun newArray(size: Int): Array<Updated?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : MyAdsBulkUpdateState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(src: Parcel) =
                    Error(src.readSerializable() as ErrorMessage)

                override fun newArray(size: Int): Array<Error?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
