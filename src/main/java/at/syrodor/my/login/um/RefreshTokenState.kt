/*
 * Closed set of parcelable states for a token refresh: logging in, logged in, or failed with an
 * error message.
 */
package at.syrodor.my.login.um

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import kotlinx.android.parcel.Parcelize

sealed class RefreshTokenState : Parcelable {
    @Parcelize
    object LoggingIn : RefreshTokenState()

    @Parcelize
    object LoggedIn : RefreshTokenState()

    @Parcelize
    class Error(
        val errorMessage: ErrorMessage
    ) : RefreshTokenState()
}
