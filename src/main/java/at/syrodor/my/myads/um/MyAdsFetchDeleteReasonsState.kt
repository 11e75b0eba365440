/*
 * Defines the three parcelable states of the delete-reasons request (Error, Fetching and Fetched)
 * so that a state can be written to a Parcel and restored from it. No type tag is stored, so each
 * subtype's CREATOR must read back exactly what its own writeToParcel wrote, in the same order.
 */
package at.syrodor.my.myads.um

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.networkusecases.myad.DeleteReasonsResultData

sealed class MyAdsFetchDeleteReasonsState : Parcelable {
    class Error(val errorMessage: ErrorMessage) : MyAdsFetchDeleteReasonsState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // ErrorMessage is written as a Serializable, so createFromParcel casts the result of
            // readSerializable back to ErrorMessage.
            parcel.writeSerializable(errorMessage)
        }

        class ErrorCreator : Parcelable.Creator<Error?> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel.readSerializable() as ErrorMessage)
            }

            override fun newArray(i: Int): Array<Error?> {
                return arrayOfNulls(i)
            }
        }

        companion object {
            @JvmField
            val CREATOR: ErrorCreator = ErrorCreator()
        }
    }

    object Fetching : MyAdsFetchDeleteReasonsState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // Fetching carries no data; the 1 is only a marker that FetchingCreator tests.
            parcel.writeInt(1)
        }

        class FetchingCreator : Parcelable.Creator<Fetching?> {
            override fun createFromParcel(parcel: Parcel): Fetching? {
                // Any nonzero int gives the singleton, so reading the 1 written above returns
                // Fetching, while a 0 yields null.
                return if (parcel.readInt() != 0) Fetching else null
            }

            override fun newArray(i: Int): Array<Fetching?> {
                return arrayOfNulls(i)
            }
        }

        @JvmField
        val CREATOR: FetchingCreator = FetchingCreator()
    }

    class Fetched(val response: DeleteReasonsResultData) : MyAdsFetchDeleteReasonsState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // The layout is left to DeleteReasonsResultData, whose CREATOR in FetchedCreator reads
            // it back, so this state's parcel layout follows that class's layout.
            response.writeToParcel(parcel, 0)
        }

        class FetchedCreator : Parcelable.Creator<Fetched?> {
            override fun createFromParcel(parcel: Parcel): Fetched {
                return Fetched(
                    DeleteReasonsResultData.CREATOR.createFromParcel(parcel) as DeleteReasonsResultData
                )
            }

            override fun newArray(i: Int): Array<Fetched?> {
                return arrayOfNulls(i)
            }
        }

        companion object {
            @JvmField
            val CREATOR: FetchedCreator = FetchedCreator()
        }
    }
}
