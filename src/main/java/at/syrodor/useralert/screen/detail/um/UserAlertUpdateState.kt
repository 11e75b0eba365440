/*
 * Parcelable states for updating a user alert: Updating while the call runs, Updated when it
 * succeeds, and Error carrying a message otherwise. Updating and Updated are stateless singletons,
 * each written as a single int marker. Restoring them yields the same instance, so identity checks
 * on the state still hold after a restore. Error carries its ErrorMessage through Java
 * serialization, and each CREATOR reads exactly what the matching writeToParcel wrote.
 */
package at.syrodor.useralert.screen.detail.um

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ErrorMessage

abstract class UserAlertUpdateState : Parcelable {

    object Updating : UserAlertUpdateState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Marker 1; the read below returns null for 0 and the Updating instance for any other
            // value.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Updating?> {
            override fun createFromParcel(input: Parcel): Updating? {
                if (input.readInt() == 0) {
                    return null
                }
                return Updating
            }

            override fun newArray(size: Int): Array<Updating?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the same marker as Updating, so which singleton comes back depends only on which
     * CREATOR reads the parcel.
     */
    object Updated : UserAlertUpdateState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Updated?> {
            override fun createFromParcel(input: Parcel): Updated? {
                if (input.readInt() == 0) {
                    return null
                }
                return Updated
            }

            override fun newArray(size: Int): Array<Updated?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : UserAlertUpdateState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The message must be Serializable, because createFromParcel casts readSerializable's
            // result straight back to ErrorMessage.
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
}
