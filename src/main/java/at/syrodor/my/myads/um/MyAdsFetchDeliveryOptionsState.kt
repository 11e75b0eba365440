/*
 * Defines the parcelable states of the delivery-options request (Error, Fetching and Fetched),
 * where Fetched also carries the ad id and title alongside the options. No type tag is stored, so
 * each subtype's CREATOR reads back the fields its writeToParcel wrote, in the same order.
 */
package at.syrodor.my.myads.um

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.aza.bapAza.model.PackageDeliveryOptions
import at.syrodor.models.common.ErrorMessage

sealed class MyAdsFetchDeliveryOptionsState : Parcelable {
    class Error(val errorMessage: ErrorMessage) : MyAdsFetchDeliveryOptionsState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // The message is written as a Serializable, and createFromParcel casts it back to
            // ErrorMessage.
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

    object Fetching : MyAdsFetchDeliveryOptionsState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(1)
        }

        class FetchingCreator : Parcelable.Creator<Fetching?> {
            override fun createFromParcel(parcel: Parcel): Fetching? {
                // The marker 1 written above maps back to the Fetching singleton, while a 0 in the
                // parcel gives null.
                return if (parcel.readInt() != 0) Fetching else null
            }

            override fun newArray(i: Int): Array<Fetching?> {
                return arrayOfNulls(i)
            }
        }

        @JvmField
        val CREATOR: FetchingCreator = FetchingCreator()
    }

    class Fetched(
        val response: PackageDeliveryOptions,
        val adId: String,
        val title: String
    ) : MyAdsFetchDeliveryOptionsState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // The order is options, then adId, then title, and FetchedCreator reads them in that
            // same order; changing the order on either side would misread the parcel.
            response.writeToParcel(parcel, 0)
            parcel.writeString(adId)
            parcel.writeString(title)
        }

        class FetchedCreator : Parcelable.Creator<Fetched?> {
            override fun createFromParcel(parcel: Parcel): Fetched {
                return Fetched(
                    PackageDeliveryOptions.CREATOR.createFromParcel(parcel) as PackageDeliveryOptions,
                    parcel.readString()!!,
                    parcel.readString()!!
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
