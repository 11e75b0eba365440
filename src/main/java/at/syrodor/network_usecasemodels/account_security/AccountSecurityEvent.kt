/*
 * Parcelable events for account security, where ErrorEvent carries an ErrorMessage.
 */
package at.syrodor.network_usecasemodels.account_security

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import kotlinx.parcelize.Parcelize

abstract class AccountSecurityEvent : Parcelable {
    @Parcelize
    class ErrorEvent(val errorMessage: ErrorMessage) : AccountSecurityEvent()
}
