/*
 * Consumes user-alert authentication states and maps each kind to a navigation action: clearing
 * the navigator, opening an owner's alert detail, storing the requested alert and then opening
 * login, or showing an error after navigateDelayed.
 */
package at.syrodor.seller_profile

import unnamed.ClearRequest
import unnamed.ElementRequest
import unnamed.ErrorRequest
import unnamed.OwnerHolder
import unnamed.SearchNavigator
import unnamed.showError

internal suspend fun SellerProfileScreen.collectUserAlert() {
    for (state in userAlertAuthenticationStatusUM.stateChannel) {
        when (state) {
            is ClearRequest -> navigator.clear(null)
            is OwnerHolder -> {
                clearNavigation()
                // A null owner opens nothing, though navigation has already been cleared.
                state.owner?.let { owner -> (intentNavigator() as SearchNavigator).openUserAlertDetail(controller, owner) }
            }
            is ElementRequest -> {
                clearNavigation()
                userAlert =
                    if (state.target != null) {
                        // When animate is set, the target's alert is changed in place to drop its
                        // selfLink before being stored, and a null target resets userAlert to
                        // null.
                        if (state.animate) {
                            state.target.alert.apply {
                                selfLink = null
                            }
                        }
                        state.target
                    } else {
                        null
                    }
                // 10010 is the request code of the login result
                (intentNavigator() as SearchNavigator).openLogin(activity, 10010, null)
            }
            is ErrorRequest -> {
                navigateDelayed()
                showError(state.error)
            }
        }.apply {
            // exhaustive
        }
    }
}
