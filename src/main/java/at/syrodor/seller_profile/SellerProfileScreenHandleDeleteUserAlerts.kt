/*
 * Consumes the delete-user-alert model's state channel until it closes, handling each state in
 * turn. Loading shows the progress dialog. An error or a login requirement re-enables the alert
 * button and hides progress, then shows the error or navigates for a result. Success hides
 * progress and marks the alert as removed. The loop suspends the calling coroutine for as long as
 * the channel stays open.
 */
package at.syrodor.seller_profile

import at.syrodor.network_usecasemodels.useralert.UserAlertResult
import at.syrodor.seller_profile.views.SellerProfileUserAlertButton
import unnamed.DefaultNavigator
import unnamed.ErrorDisplay
import unnamed.LoadingState
import unnamed.LoginRequiredState
import unnamed.ResourceUtils
import unnamed.UserAlertRemoved

/**
 * This function handles the loading, error, login and success states related to deleting user alerts.
 */
suspend fun SellerProfileScreen.handleDeleteUserAlerts() {
    for (state in deleteUserAlertUM.stateChannel) {
        // States other than these four fall through with no effect.
        when (state) {
            is LoadingState -> {
                val message = ""
                getProgressDialog().show(message)
            }

            is UserAlertResult.Error -> {
                (fragmentSellerContentBinding.profileUserAlertButton as SellerProfileUserAlertButton).isEnabled =
                    true
                hideProgress()
                ErrorDisplay.showError(this, state.errorMessage)
            }

            is LoginRequiredState -> {
                (fragmentSellerContentBinding.profileUserAlertButton as SellerProfileUserAlertButton).isEnabled =
                    true
                hideProgress()
                (getNavigator() as DefaultNavigator).navigateForResult(
                    hostActivity,
                    10010,
                    null
                )
            }

            is UserAlertResult.Success -> {
                hideProgress()
                updateUserAlert(UserAlertRemoved)
            }
        }
    }
}
