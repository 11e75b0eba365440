/*
 * Models the three outcomes of deleting a user alert as Parcelable states, so the current one can
 * be saved and restored with the screen's state.
 */
package at.syrodor.useralerts.um.useralertdetail

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult
import kotlinx.android.parcel.Parcelize

sealed class UserAlertSimpleDeleteState : Parcelable {
    @Parcelize
    object Deleting : UserAlertSimpleDeleteState()
    @Parcelize
    class Deleted(val userAlertDeleteResult: UserAlertDeleteResult) : UserAlertSimpleDeleteState()
    @Parcelize
    class Error(val errorMessage: ErrorMessage) : UserAlertSimpleDeleteState()
}
