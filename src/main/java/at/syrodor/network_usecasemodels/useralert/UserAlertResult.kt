/*
 * Parcelable outcome of an alert operation. Error carries an ErrorMessage written as a
 * Serializable, and Success carries a UserAlertDeleteResult written as a nested Parcelable. Each
 * subclass exposes its own CREATOR.
 */
package at.syrodor.network_usecasemodels.useralert

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult

sealed class UserAlertResult : Parcelable {
    class Error(val errorMessage: ErrorMessage) : UserAlertResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static Java field, the form Android's Parcelable
             * lookup requires.
             */
            @JvmField
            val CREATOR = ErrorMessageAlertCreator()
        }
    }

    class Success(val result: UserAlertDeleteResult) : UserAlertResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(result, flags)
        }

        companion object {
            @JvmField
            val CREATOR = ParcelableAlertCreator()
        }
    }
}
