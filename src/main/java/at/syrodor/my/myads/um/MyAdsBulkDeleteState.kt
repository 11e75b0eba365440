/*
 * Models the states of a bulk delete as Parcelable values: Error and Deleted each carry one
 * payload, written and read back as a Serializable, and Deleting is a singleton. Each subtype has
 * its own CREATOR, so a parcel is restored through the concrete class that wrote it.
 */
package at.syrodor.my.myads.um

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.bulkchange.BulkChangeResponseData
import at.syrodor.models.common.ErrorMessage

sealed class MyAdsBulkDeleteState : Parcelable {

    class Error(val errorMessage: ErrorMessage) : MyAdsBulkDeleteState() {
        /**
         * Reads the single Serializable that writeToParcel wrote and casts it back, so this read
         * must stay in step with that write.
         */
        constructor(source: Parcel) : this(source.readSerializable() as ErrorMessage)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(source: Parcel): Error = Error(source)

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }

    class Deleted(val response: BulkChangeResponseData) : MyAdsBulkDeleteState() {
        /**
         * Mirrors Error: one Serializable is written and the same one is read back.
         */
        constructor(source: Parcel) : this(source.readSerializable() as BulkChangeResponseData)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(response)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deleted> = object : Parcelable.Creator<Deleted> {
                override fun createFromParcel(source: Parcel): Deleted = Deleted(source)

                override fun newArray(size: Int): Array<Deleted?> = arrayOfNulls(size)
            }
        }
    }

    object Deleting : MyAdsBulkDeleteState() {
        override fun describeContents() = 0

        // A non-zero marker tells the creator to restore the singleton.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deleting?> = object : Parcelable.Creator<Deleting?> {
            // Any non-zero int returns the existing singleton, which keeps object identity across
            // parceling, while a zero gives null; this is why the creator is typed Deleting?.
            override fun createFromParcel(source: Parcel): Deleting? =
                if (source.readInt() != 0) Deleting else null

            override fun newArray(size: Int): Array<Deleting?> = arrayOfNulls(size)
        }
    }
}
