/*
 * Defines the events a profile load can report, each a Parcelable that writes exactly one value:
 * an error message as a Serializable, or a login-data type as its enum constant name. Reading back
 * is done by separate creator objects, which must read that same single value.
 */
package at.syrodor.user_profile.profile.um.profiledata

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase

abstract class ProfileLoadEvent : Parcelable {

    class ErrorResult(val errorMessage: ErrorMessage) : ProfileLoadEvent() {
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
            val CREATOR: Parcelable.Creator<ErrorResult> = ProfileErrorCreator()
        }
    }

    class LoginDataTypeRequest(val type: RequestNewUserLoginDataUseCase.Type) :
        ProfileLoadEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) = with(out) {
            // Writing the constant's name rather than its ordinal means reordering the Type
            // constants leaves the written value unchanged, while renaming one changes it.
            writeString(type.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoginDataTypeRequest> = LoginDataTypeCreator()
        }
    }
}
