package at.syrodor.useralerts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.UserAlertDeleteResponse

sealed class UserAlertDeleteResult : Parcelable {
    @Parcelize
    class DeleteResultReceived(
        @Suppress("unused") val userAlertDeleteResult: UserAlertDeleteResponse,
    ) : UserAlertDeleteResult()

    @Parcelize
    class DeleteFailed(
        @Suppress("unused") val isOffline: Boolean,
    ) : UserAlertDeleteResult()
}
