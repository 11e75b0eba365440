/*
 * Parcelable states for updating a user alert: in progress, done, or failed with an error message;
 * unlike deletion, success carries no result.
 */
package at.syrodor.useralerts.um.useralertdetail

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import kotlinx.android.parcel.Parcelize

sealed class UserAlertUpdateState : Parcelable {
    @Parcelize
    object Updating : UserAlertUpdateState()
    @Parcelize
    object Updated : UserAlertUpdateState()
    @Parcelize
    class Error(val errorMessage: ErrorMessage) : UserAlertUpdateState()
}
