/*
 * Models loading delete reasons as a sealed Parcelable type with three states: in progress, loaded
 * with result data, or failed with an error message. Each subclass writes its own data and has a
 * static CREATOR that reads the same data back in the same order, so a state can be restored from
 * a Parcel.
 */
package at.syrodor.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.DeleteReasonsResultData

sealed class MyAdsFetchDeleteReasonsState : Parcelable {
    object Fetching : MyAdsFetchDeleteReasonsState() {
        override fun describeContents() = 0
        /**
         * Fetching has no data, so it writes a marker value of 1. Its CREATOR returns the
         * singleton for any non-zero value and null for zero.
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
        val response: DeleteReasonsResultData
    ) : MyAdsFetchDeleteReasonsState() {
        override fun describeContents() = 0
        /**
         * Only the response is written, and it is read back with this class's class loader.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(response, flags)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Fetched?> = object : Parcelable.Creator<Fetched?> {
                override fun createFromParcel(`in`: Parcel) =
                    Fetched(`in`.readParcelable(Fetched::class.java.classLoader))

                override fun newArray(size: Int) = arrayOfNulls<Fetched>(size)
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : MyAdsFetchDeleteReasonsState() {
        override fun describeContents() = 0
        /**
         * ErrorMessage goes through Java serialization, and the CREATOR casts what
         * readSerializable returns back to ErrorMessage.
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
