/*
 * Decides, after a loading state, whether the user must sign in before an alert can be set up.
 * Unauthenticated users get an ElementRequest carrying the pending alert model and follow flag.
 * Authenticated ones get an OwnerHolder whose alert carries their user id. Both fields are read
 * from the constructor Bundle and written back in saveState under the same keys, so a recreated
 * model repeats the same check.
 */
package at.syrodor.network_usecasemodels.useralert

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.AbstractMarker
import unnamed.AuthErrorState
import unnamed.AuthLoading
import unnamed.ComposeOwner
import unnamed.ElementRequest
import unnamed.GeneralUtils
import unnamed.OwnerHolder
import unnamed.getParcelableCompat

class UserAlertAuthenticationStatusUseCaseModel(params: Bundle) : SimpleNetworkUseCaseModel<AbstractMarker>(0, params) {

    var alertScreenModel: ComposeOwner? =
            params.getParcelableCompat(BUNDLE_SAVE_ALERT_SCREEN_MODEL, ComposeOwner::class.java)
    /**
     * Written back in saveState, so a recreated model keeps the latest follow flag.
     */
    var userFollowing: Boolean = params.getBoolean(BUNDLE_IS_USER_FOLLOW)

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putParcelable(BUNDLE_SAVE_ALERT_SCREEN_MODEL, alertScreenModel)
        outState.putBoolean(BUNDLE_IS_USER_FOLLOW, userFollowing)
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(AuthErrorState(errorMessage))
    }

    override suspend fun load() {
        send(AuthLoading)
        // The store must be a UserCredentialStoreImpl; any other type makes this cast throw
        // ClassCastException.
        val userCredentialStore = store as UserCredentialStoreImpl

        //check if we have a user.
        when {
            !userCredentialStore.isUserAuthenticated() -> send(
                ElementRequest(
                    alertScreenModel,
                    userFollowing
                )
            )
            else -> {
                alertScreenModel?.let {
                    // This is skipped when alertScreenModel is null, and OwnerHolder then receives
                    // null.
                    it.alert.userId = GeneralUtils.parseIntOrNull(userCredentialStore.getCurrentUserId())
                }
                send(OwnerHolder(alertScreenModel))
            }
        }
    }

    fun setAlertAndCheck(alertSettings: ComposeOwner?, userFollowing: Boolean) {
        // Both fields are set before launching, so load reads the new values.
        this.alertScreenModel = alertSettings
        this.userFollowing = userFollowing
        launchFlow { load() }
    }

    companion object {
        private const val BUNDLE_SAVE_ALERT_SCREEN_MODEL = "BUNDLE_SAVE_ALERT_SCREEN_MODEL"
        private const val BUNDLE_IS_USER_FOLLOW = "BUNDLE_IS_USER_FOLLOW"
    }
}
