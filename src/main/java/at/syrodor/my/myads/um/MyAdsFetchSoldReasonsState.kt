/*
 * Defines the states a sold-reasons fetch can report: in progress, a result, or an error. Each
 * state is Parcelable so it can be written into and restored from a Parcel, and each has its own
 * CREATOR. Every writer must match its creator's reads field for field, because the creator is
 * chosen by class and then reads the raw parcel.
 */
package at.syrodor.my.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.SoldReasonsResultData

sealed class MyAdsFetchSoldReasonsState : Parcelable {

    object Fetching : MyAdsFetchSoldReasonsState() {
        override fun describeContents() = 0
        /**
         * A single int 1 marks the singleton; FetchingCreator reads it back, returning null for 0
         * and the shared Fetching instance for anything else.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
        @JvmField
        val CREATOR = FetchingCreator()

        class FetchingCreator : Parcelable.Creator<Fetching?> {
            override fun createFromParcel(parcel: Parcel): Fetching? =
                    if (parcel.readInt() == 0) null else Fetching
            override fun newArray(i: Int): Array<Fetching?> = arrayOfNulls(i)
        }

    }

    class Fetched(
            val response: SoldReasonsResultData
    ) : MyAdsFetchSoldReasonsState() {

        override fun describeContents() = 0

        /**
         * Only the response is written, flattened directly with flags 0, so FetchedCreator
         * rebuilds it through SoldReasonsResultData.CREATOR with no leading marker.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            response.writeToParcel(dest, 0)
        }

        companion object {

            @JvmField
            val CREATOR = FetchedCreator()
        }

        class FetchedCreator : Parcelable.Creator<Fetched?> {
            override fun createFromParcel(parcel: Parcel) = Fetched(SoldReasonsResultData.CREATOR.createFromParcel(parcel))

            override fun newArray(i: Int): Array<Fetched?> = arrayOfNulls(i)
        }
    }

    class Error(val errorMessage: ErrorMessage) : MyAdsFetchSoldReasonsState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR = ErrorCreator()

        }

        class ErrorCreator : Parcelable.Creator<Error?> {
            /**
             * The value read back is cast to ErrorMessage, so it must be the serializable that
             * writeToParcel stored.
             */
            override fun createFromParcel(parcel: Parcel): Error? = Error(parcel.readSerializable() as ErrorMessage)
            override fun newArray(i: Int): Array<Error?> = arrayOfNulls(i)

        }
    }
}
