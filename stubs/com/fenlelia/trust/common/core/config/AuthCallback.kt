// Stand-in for the trust SDK's authentication hook (com.fenlelia.trust), which the registry doesn't
// serve: the host app tells the SDK who is logged in and with which token.
package com.fenlelia.trust.common.core.config

/** The login state that the host app reports. */
sealed class AuthState

/** No user is logged in. */
object UnauthenticatedState : AuthState()

/** The logged-in user's id and access token. */
class AuthenticatedState(val userId: String, val token: String) : AuthState()

/** Asked by the SDK for the current login state; [forceFresh] asks for a new token. */
interface AuthCallback {
    fun requestAuthState(forceFresh: Boolean, success: (AuthState) -> Unit, failure: (Throwable) -> Unit)
}
