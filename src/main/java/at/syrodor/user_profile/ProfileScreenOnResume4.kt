/*
 * Follows logout states until the channel closes: loading shows a progress message, success hides
 * it and tells the host activity the user is logged out, and an error hides it and shows an alert
 * with the error text.
 */
package at.syrodor.user_profile

import at.syrodor.network_usecasemodels.account_security.LogoutLoading
import at.syrodor.network_usecasemodels.account_security.LogoutResult
import at.syrodor.network_usecasemodels.account_security.LogoutSuccess
import screens.BaseActivity
import screens.ErrorHandler

internal suspend fun ProfileScreen.onResume4() {
    for (state in logoutUseCaseModel.stateChannel) {
        when (state) {
            is LogoutLoading ->
                showLoading(getString(R.string.result_logout))
            is LogoutSuccess -> {
                dismissLoading()
                (hostActivity as BaseActivity).onLoggedOut()
            }
            is LogoutResult.LogoutError -> {
                dismissLoading()
                ErrorHandler.showAlertDialog(this, state.errorMessage);
            }
        }
    }
}
