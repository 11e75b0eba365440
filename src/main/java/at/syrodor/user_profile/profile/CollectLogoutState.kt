package at.syrodor.user_profile.profile

import at.syrodor.network_usecasemodels.account_security.AccountSecurityEvent
import unnamed.AccountSecurityDefault
import unnamed.HostActivity
import unnamed.LoggedOutState
import unnamed.resolveString
import unnamed.showError

suspend fun ProfileScreen.collectLogoutState() {
    for (event in logoutUseCaseModel.stateChannel) {
        when (event) {
            is AccountSecurityDefault -> {
                // The default logout state sends the user to the start screen by its title.
                navigateToScreen(resolveString(R.string.startscreen_title))
            }
            is LoggedOutState -> {
                // Navigation is cleared before the host is told about the logout, so no stale
                // screen remains on the stack.
                clearNavigation()
                (activity as HostActivity).onLogoutCompleted()
            }
            is AccountSecurityEvent.ErrorEvent -> {
                // On error the navigation is also cleared before the message is shown.
                clearNavigation()
                showError(event.errorMessage)
            }
        }
    }
}
