/*
 * Sends LoggedInSignal on the view model's loggedInSignals when the user logs in; a change to
 * logged out sends nothing.
 */
package at.syrodor.user_profile.viewmodels

class LogInStateChangeHandler(private val viewModel: NonLoggedInUserProfileViewModel) {

    suspend fun onLogInStateChanged(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            viewModel.loggedInSignals.send(LoggedInSignal)
        }
    }
}
