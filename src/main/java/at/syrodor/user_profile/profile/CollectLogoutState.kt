package at.syrodor.user_profile.profile

import at.syrodor.network_usecasemodels.account_security.AccountSecurityEvent
import unnamed.AccountSecurityViewState
import unnamed.LoggedOutState
import unnamed.showErrorMessage

suspend fun ProfileScreen.collectLogoutState() {
    for (event in logoutUseCaseModel.stateChannel) {
        when (event) {
            is AccountSecurityViewState -> {
                // The logout request is running: the screen shows its progress dialog.
                showProgress()
            }
            is LoggedOutState -> {
                // The progress is closed before the app starts anew, so that its stacks are built
                // for the logged-out user (as after a login).
                hideProgress()
                host.restartForUpdate()
            }
            is AccountSecurityEvent.ErrorEvent -> {
                // On error the progress is also closed before the message is shown.
                hideProgress()
                showErrorMessage(event.errorMessage)
            }
        }
    }
}
