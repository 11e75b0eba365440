/*
 * Represents the progress of a bulk delete: the Deleting singleton while the request runs, Deleted
 * holding the BulkChangeResponseData, or Error with an ErrorMessage. Each state is Parcelable and
 * writes only its payload. The matching CREATOR is found per subclass through @JvmField fields,
 * which sit on the Deleting object and on the companion objects of the classes. Unlike the Error
 * payload, the response is nested as a Parcelable rather than serialized.
 */
package at.syrodor.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.bulkchange.BulkChangeResponseData
import at.syrodor.models.common.ErrorMessage

sealed class MyAdsBulkDeleteState : Parcelable {

    object Deleting : MyAdsBulkDeleteState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class MyAdsBulkDeleteStateDeletingCreator : Parcelable.Creator<Deleting> {
            /**
             * writeToParcel always writes 1, so this returns the singleton, but a 0 read from the
             * parcel would yield null.
             */
            override fun createFromParcel(parcel: Parcel): Deleting? =
                if (parcel.readInt() != 0) Deleting else null

            override fun newArray(size: Int): Array<Deleting?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deleting> = MyAdsBulkDeleteStateDeletingCreator()
    }

    class Deleted(val response: BulkChangeResponseData) : MyAdsBulkDeleteState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(response, flags)
        }

        class MyAdsBulkDeleteStateDeletedCreator : Parcelable.Creator<Deleted> {
            override fun createFromParcel(parcel: Parcel): Deleted =
                Deleted(parcel.readParcelable<BulkChangeResponseData>(Deleted::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Deleted?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Deleted> = MyAdsBulkDeleteStateDeletedCreator()
        }
    }


    class Error(val errorMessage: ErrorMessage) : MyAdsBulkDeleteState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        class MyAdsBulkDeleteStateErrorCreator : Parcelable.Creator<Error> {
            /**
             * The ErrorMessage is restored by Java deserialization and an unchecked cast, which
             * throws on null or on a different type.
             */
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = MyAdsBulkDeleteStateErrorCreator()
        }
    }
}
