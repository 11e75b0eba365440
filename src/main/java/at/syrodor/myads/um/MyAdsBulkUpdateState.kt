/*
 * Represents the progress of a bulk update: the Updating singleton while running, Updated holding
 * the BulkChangeResponseData, or Error with an ErrorMessage. Each state is Parcelable and writes
 * only its own payload, with no subclass tag. Reading relies on the matching static CREATOR, which
 * @JvmField exposes on the Updating object and on the companion objects. Updated nests its
 * response with writeParcelable, while Error uses Java serialization.
 */
package at.syrodor.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.bulkchange.BulkChangeResponseData
import at.syrodor.models.common.ErrorMessage

sealed class MyAdsBulkUpdateState : Parcelable {

    object Updating : MyAdsBulkUpdateState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class MyAdsBulkUpdateStateUpdatingCreator : Parcelable.Creator<Updating> {
            /**
             * Mirrors writeToParcel, which always writes 1. A nonzero marker returns the
             * singleton, and 0 returns null.
             */
            override fun createFromParcel(parcel: Parcel): Updating? =
                if (parcel.readInt() != 0) Updating else null

            override fun newArray(size: Int): Array<Updating?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Updating> = MyAdsBulkUpdateStateUpdatingCreator()
    }

    class Updated(val response: BulkChangeResponseData) : MyAdsBulkUpdateState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(response, flags)
        }

        class MyAdsBulkUpdateStateUpdatedCreator : Parcelable.Creator<Updated> {
            override fun createFromParcel(parcel: Parcel): Updated =
                Updated(parcel.readParcelable<BulkChangeResponseData>(Updated::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Updated?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Updated> = MyAdsBulkUpdateStateUpdatedCreator()
        }
    }


    class Error(val errorMessage: ErrorMessage) : MyAdsBulkUpdateState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        class MyAdsBulkUpdateStateErrorCreator : Parcelable.Creator<Error> {
            /**
             * The cast is unchecked, so a null or foreign serialized value throws instead of
             * building an Error.
             */
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = MyAdsBulkUpdateStateErrorCreator()
        }
    }
}
