/*
 * Handles each authentication event from userAlertAuthenticationStatusUM.stateChannel for the user
 * alert flow. Logout navigates back, a set owner opens the alert detail and tracks it, a requested
 * owner opens login, and an error shows a dialog. The two owner cases call
 * dismissLoadingIndicator, while the error case calls hideLoadingIndicator.
 */
package at.syrodor.search_list

import unnamed.ErrorDialogs
import unnamed.ErrorOccurred
import unnamed.UserAlertMySyrodorOwnerHasBeenSet
import unnamed.UserAlertMySyrodorOwnerRequested
import unnamed.UserHasLoggedOut

private suspend fun LegacySearchListScreen.handleUserAlertAuthEvents() {
    for (event in userAlertAuthenticationStatusUM.stateChannel) {
        when (event) {
            is UserHasLoggedOut -> {
                router.goBack(null)
            }
            is UserAlertMySyrodorOwnerHasBeenSet -> {
                dismissLoadingIndicator()
                // With a null owner the indicator is still dismissed, but no detail opens and
                // nothing is tracked.
                event.mySyrodorOwner?.let {
                    navigator.openUserAlertDetail(
                        userAlertHost,
                        it
                    )
                    trackingManager.trackUserAlertShown(
                        searchListUseCaseModel.currentSearchResult()
                    )
                }
            }
            is UserAlertMySyrodorOwnerRequested -> {
                dismissLoadingIndicator()
                navigator.openLogin(
                    activityStarter,
                    512,
                    null
                )
            }
            is ErrorOccurred -> {
                hideLoadingIndicator()
                ErrorDialogs.showError(
                    this@handleUserAlertAuthEvents,
                    event.message
                )
            }
        }
    }
}
