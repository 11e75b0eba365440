/*
 * Models the state of a logout as a sealed class with three cases: an error carrying a message, a
 * finished state and an in-progress state. Each case is Parcelable, so it can be written into a
 * Parcel and restored.
 */
package at.syrodor.network_usecasemodels.account_security

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class LogoutState : Parcelable {
    class Error(val errorMessage: ErrorMessage) : LogoutState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }

        /**
         * Naming the companion CREATOR gives Error the static CREATOR field that Parcelable
         * requires. Reading casts the deserialized object back to ErrorMessage.
         */
        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

    }

    object Loaded : LogoutState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only a marker int. The creator returns the shared Loaded object when it reads
            // a nonzero value and null when it reads 0.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loaded> = object : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded? {
                return if (parcel.readInt() != 0) {
                    Loaded
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }
    }

    object Loading : LogoutState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same scheme as Loaded: it writes marker 1, and reading a nonzero value returns
         * the singleton.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? {
                return if (parcel.readInt() != 0) {
                    Loading
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }
}
