/*
 * Parcelable delete outcomes: DeleteResultReceived wraps the network-layer result of the same
 * name, imported under an alias, and DeleteFailed keeps only an offline flag.
 */
package at.syrodor.useralerts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import at.syrodor.network_usecases.useralert.UserAlertDeleteResult as UserAlertDeleteResponse

abstract class UserAlertDeleteResult : Parcelable {
    @Parcelize
    class DeleteResultReceived(
        @Suppress("unused") val userAlertDeleteResult: UserAlertDeleteResponse,
    ) : UserAlertDeleteResult()

    @Parcelize
    class DeleteFailed(
        @Suppress("unused") val isOffline: Boolean,
    ) : UserAlertDeleteResult()
}
