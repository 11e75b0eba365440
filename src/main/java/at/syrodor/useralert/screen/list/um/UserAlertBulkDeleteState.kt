/*
 * Describes the stages of deleting several user alerts at once as Parcelable states. Deleting is a
 * payload-free singleton marked by a single int, Deleted keeps the server response through Java
 * serialization, and Error records only whether the device was offline. As in the other state
 * classes, the parcel carries no subtype tag, so each CREATOR reads only what its own subclass
 * wrote.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.network_usecases.useralert.UserAlertBulkChangeResponseData

sealed class UserAlertBulkDeleteState : Parcelable {
    object Deleting : UserAlertBulkDeleteState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Deleting?> = object : Parcelable.Creator<Deleting?> {
            // The writer always writes 1, so null comes back only when the int read is 0, which
            // this object never writes.
            override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) Deleting else null
            override fun newArray(size: Int) = arrayOfNulls<Deleting?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    class Deleted(val response: UserAlertBulkChangeResponseData) : UserAlertBulkDeleteState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deleted?> = object : Parcelable.Creator<Deleted?> {
                // The response goes through Java serialization, so UserAlertBulkChangeResponseData
                // must be Serializable; a null or wrongly typed value makes the cast throw.
                override fun createFromParcel(parcel: Parcel) = Deleted(parcel.readSerializable() as UserAlertBulkChangeResponseData)
                override fun newArray(size: Int) = arrayOfNulls<Deleted?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(response)
        }
    }

    class Error(
        val isOffline: Boolean
    ) : UserAlertBulkDeleteState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = object : Parcelable.Creator<Error?> {
                // Reads the flag as an int, where any nonzero value counts as offline.
                override fun createFromParcel(parcel: Parcel) = Error(parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<Error?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Encodes the Boolean as an int: true is written as 1 and false as 0, which the
            // CREATOR above turns back into the same Boolean.
            parcel.writeInt(if (isOffline) 1 else 0)
        }
    }
}
