/*
 * Models the list screen's states: Initial, Loading, Loaded holding the response, and Error
 * holding an offline flag. Each subclass is parcelable on its own and has its own CREATOR. Nothing
 * in the parcel data names the subclass, so it must be read back with the creator of the subclass
 * that wrote it.
 */
package at.syrodor.useralert.screen.list.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.useralert.model.UserAlertResponse

sealed class UserAlertListState : Parcelable {

    object Initial : UserAlertListState() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial? {
                // Initial writes a single 1, so reading it back yields the object; a 0 in that
                // slot yields null.
                return if (parcel.readInt() != 0) Initial else null
            }

            override fun newArray(size: Int): Array<Initial?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Loading : UserAlertListState() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? {
                // Same rule as Initial: one int, and any non-zero value yields the object.
                return if (parcel.readInt() != 0) Loading else null
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    class Loaded(val userAlertsResponse: UserAlertResponse) : UserAlertListState() {
        companion object CREATOR : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                return Loaded(
                    UserAlertResponse.CREATOR.createFromParcel(parcel) as UserAlertResponse
                )
            }

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the response's parcel data, with no leading flag, unlike Initial and
            // Loading.
            userAlertsResponse.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    class Error(val isOffline: Boolean) : UserAlertListState() {
        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, index: Int) {
            parcel.writeInt(if (isOffline) 1 else 0)
        }
    }
}
