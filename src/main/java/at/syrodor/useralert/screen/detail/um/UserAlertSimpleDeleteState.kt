/*
 * Models the three outcomes of one user-alert delete as Parcelable states, so they can be written
 * to a Parcel and restored from it. Deleting is a singleton that carries no data and is marked by
 * one int. Error carries an ErrorMessage through Java serialization. Deleted hands its payload to
 * UserAlertDeleteResult's own parcel methods. Each subtype's CREATOR must read exactly what its
 * writeToParcel wrote.
 */
package at.syrodor.useralert.screen.detail.um

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult

abstract class UserAlertSimpleDeleteState : Parcelable {

    object Deleting : UserAlertSimpleDeleteState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a non-zero marker; createFromParcel below returns null for 0 and the
            // singleton for any other value.
            parcel.writeInt(1)
        }

        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks it up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Deleting?> {
            override fun createFromParcel(input: Parcel): Deleting? {
                if (input.readInt() == 0) {
                    return null
                }
                return Deleting
            }

            override fun newArray(size: Int): Array<Deleting?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : UserAlertSimpleDeleteState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // ErrorMessage goes into the parcel as a Serializable, so it must stay serializable,
            // and the read below casts it back.
            parcel.writeSerializable(errorMessage)
        }

        companion object CREATOR : Parcelable.Creator<Error?> {
            override fun createFromParcel(input: Parcel): Error? {
                return Error(input.readSerializable() as ErrorMessage)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Deleted(val userAlertDeleteResult: UserAlertDeleteResult) : UserAlertSimpleDeleteState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The result writes its own fields with no type header in front, so the CREATOR below
            // must read them back through UserAlertDeleteResult.CREATOR.
            userAlertDeleteResult.writeToParcel(parcel, 0)
        }

        companion object CREATOR : Parcelable.Creator<Deleted?> {
            override fun createFromParcel(input: Parcel): Deleted? {
                return Deleted(UserAlertDeleteResult.CREATOR.createFromParcel(input) as UserAlertDeleteResult)
            }

            override fun newArray(size: Int): Array<Deleted?> {
                return arrayOfNulls(size)
            }
        }
    }
}
