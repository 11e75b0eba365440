/*
 * Describes a bulk deletion of alerts as in progress, finished with the server's response data, or
 * failed with an offline flag, with each case parcelable on its own. As with the single-delete
 * states, each case writes one value and its creator reads it back. That value is a marker int for
 * the singleton, a nested parcelable for the response, and 1 or 0 for the flag.
 */
package at.syrodor.useralerts.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.network_usecases.useralert.UserAlertBulkChangeResponseData

sealed class UserAlertBulkDeleteState : Parcelable {

    object Deleting : UserAlertBulkDeleteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A constant marker; the creator maps any non-zero value back to the one Deleting
            // instance.
            parcel.writeInt(1)
        }

        class UserAlertBulkDeleteStateDeletingParcelCreator : Parcelable.Creator<Deleting?> {
            override fun createFromParcel(parcel: Parcel): Deleting? {
                return (if (parcel.readInt() == 0) null else Deleting)
            }

            override fun newArray(size: Int): Array<Deleting?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deleting?> = UserAlertBulkDeleteStateDeletingParcelCreator()
    }

    class Deleted(val response: UserAlertBulkChangeResponseData) : UserAlertBulkDeleteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(response, flags)
        }

        class UserAlertBulkDeleteStateDeletedParcelCreator : Parcelable.Creator<Deleted> {
            override fun createFromParcel(parcel: Parcel): Deleted {
                // Requires UserAlertBulkChangeResponseData to be Parcelable. The !! below fails
                // with a NullPointerException if the stored value is null.
                val response = parcel.readParcelable<UserAlertBulkChangeResponseData>(
                    Deleted::class.java.classLoader
                )
                return Deleted(response!!)
            }

            override fun newArray(size: Int): Array<Deleted?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deleted> = UserAlertBulkDeleteStateDeletedParcelCreator()
        }
    }

    class Error(val isOffline: Boolean) : UserAlertBulkDeleteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, Error(false) writes 0, and readInt() != 0 then gives false, which
            // restores the same flag.
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        class UserAlertBulkDeleteStateErrorParcelCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel.readInt() != 0)
            }

            /**
             * Returns an empty array of the requested size; slots hold null until the framework
             * fills them with createFromParcel results.
             */
            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = UserAlertBulkDeleteStateErrorParcelCreator()
        }
    }
}
