/*
 * Forwards a login click to the view model's events as LoginClickEvent.
 */
package at.syrodor.user_profile.viewmodels

class LoginClickHandler(private val viewModel: NonLoggedInUserProfileViewModel) {

    suspend fun onLoginClick() {
        viewModel.events.emit(LoginClickEvent)
    }
}
