/*
 * Wraps the outcome of a preference request as a Parcelable value: a success holding a possibly
 * null UserAttributesPreference, or an error holding an ErrorMessage. Each subclass writes its
 * single field and exposes a CREATOR object that reads it back.
 */
package at.syrodor.personalization.ucm

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.personalization.UserAttributesPreference

abstract class PreferenceResult : Parcelable {
    class SuccessResult(val result: UserAttributesPreference?) : PreferenceResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The result is written as a nested Parcelable and may be null, so the matching
            // creator must read exactly this one value.
            dest.writeParcelable(result, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SuccessResult> = PreferencesStateCreator()
        }
    }

    class ErrorResult(val errorMessage: ErrorMessage) : PreferenceResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The error is written with Java serialization rather than as a Parcelable, so
            // ErrorMessage has to be Serializable.
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorResult> = ErrorStateCreator()
        }
    }
}
