/*
 * Defines the events a profile save can report as Parcelables: an error, or the user data that was
 * saved. Each one writes a single Serializable, so its creator must read exactly one Serializable
 * back.
 */
package at.syrodor.user_profile.profile.um.profiledata

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.common.UserData

abstract class ProfileSaveEvent : Parcelable {

    class ErrorEvent(val errorMessage: ErrorMessage) : ProfileSaveEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) = with(out) {
            writeSerializable(errorMessage)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorEvent> = ProfileErrorStateCreator()
        }
    }

    class SaveDataRequest(val userData: UserData) : ProfileSaveEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) = with(out) {
            // The whole UserData object is serialized into the parcel, and flags are not
            // consulted.
            writeSerializable(userData)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveDataRequest> = ProfileUserDataCreator()
        }
    }
}
