package at.syrodor.user_profile.profile

import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.network_usecasemodels.account_security.AccountSecurityEvent
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileScreen
import unnamed.AccountSecurityViewState
import unnamed.LoggedOutState
import unnamed.ScreenNavigator
import unnamed.showErrorMessage

suspend fun ProfileScreen.collectLogoutState() {
    for (event in logoutUseCaseModel.stateChannel) {
        when (event) {
            is AccountSecurityViewState -> {
                // The logout request is running: the screen shows its progress dialog.
                showProgress()
            }
            is LoggedOutState -> {
                // The progress is closed before the logged-out profile takes this screen's place.
                hideProgress()
                ScreenNavigator.goToScreenWithDefaults(screenFlow, NonLoggedInUserProfileScreen(screenFlow), BackStackStrategy.REMOVE_CURRENT_AND_PUT, false, 0, false, 124)
            }
            is AccountSecurityEvent.ErrorEvent -> {
                // On error the progress is also closed before the message is shown.
                hideProgress()
                showErrorMessage(event.errorMessage)
            }
        }
    }
}
