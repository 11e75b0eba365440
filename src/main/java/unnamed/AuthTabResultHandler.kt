/*
 * Routes an auth-tab result to the login activity by result code: -1 passes the returned URI to
 * completeAuth, 0 schedules a cancel finish, and any other code shows an error and finishes.
 */
package unnamed

import at.syrodor.login.LoginActivity

class AuthTabResultHandler(val activity: LoginActivity) : ResultCallback<AuthTabResult?> {

    override fun accept(result: AuthTabResult?) {
        val authResult: AuthTabResult? = result
        val companion = LoginActivity.Companion
        // A null result throws a NullPointerException at !! before any branch runs.
        when (authResult!!.resultCode) {
            -1 -> {
                val uri = authResult.resultUri
                if (uri == null) {
                    ActionComposables.throwIllegalState(
                        "AuthTab result didn't contain an Uri",
                        ErrorCategory.AUTH
                    )
                }
                activity.completeAuth(uri)
            }
            0 -> {
                activity.scheduleCancelFinish()
            }
            else -> {
                activity.showErrorAndFinish(2131952444)
            }
        }
    }
}
