/*
 * Runs the saving of a user alert and publishes each step as a UserAlertState through sendState.
 * Both saveUserAlert overloads emit StartLoginForUserAlertSaveUrl when the user is not logged in.
 * Otherwise they call UserAlertCreateUseCase and emit UserAlertSaved with its result. Errors reach
 * observers as an Error state through handleError.
 */
package at.syrodor.search.list.um

import android.os.Bundle
import app.core.connectivity.ConnectivityChecker
import app.core.network.useralert.request.UserAlertSaveRequest
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.networkusecases.useralert.UserAlertCreateUseCase
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.useralert.screen.detail.UserAlertOrigin

class UserAlertUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UserAlertState?>(bundle) {
    fun saveUserAlert(saveUri: String, origin: UserAlertOrigin) {
        launchFlow {

            // Connectivity is checked before Loading is sent, so an offline request goes straight
            // to an Error state and never shows Loading.
            if (!ConnectivityChecker.isConnected()) {
                handleError(createConnectionErrorMessage())
                return@launchFlow
            }
            sendState(UserAlertState.Loading)
            execute {
                if (userCredentialStore.isLoggedIn()) {
                    val result = UserAlertCreateUseCase(UserAlertSaveRequest(saveUri, origin)).create()
                    sendState(UserAlertState.UserAlertSaved(result))
                } else {
                    sendState(UserAlertState.StartLoginForUserAlertSaveUrl)
                }
            }
        }
    }

    fun saveUserAlert(entity: SearchResultEntity?, origin: UserAlertOrigin) {
        launchFlow {
            execute {
                // Unlike the URI overload, this one has no connectivity check, and it sends
                // Loading only for a logged-in user.
                if (userCredentialStore.isLoggedIn()) {
                    sendState(UserAlertState.Loading)
                    // A null entity stops after Loading with no saved state sent. Likewise, an
                    // entity without userAlertSaveLink is returned without being saved.
                    if (entity == null) {
                        return@execute null
                    }
                    val userAlertSaveLink = entity.userAlertSaveLink ?: return@execute entity
                    val result = UserAlertCreateUseCase(UserAlertSaveRequest(userAlertSaveLink, origin)).create()
                    sendState(UserAlertState.UserAlertSaved(result))
                    entity
                } else {
                    sendState(UserAlertState.StartLoginForUserAlertSaveUrl)
                }
            }
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        sendState(UserAlertState.Error(message))
    }

    /**
     * Nothing is loaded up front; states come only from the saveUserAlert calls.
     */
    override suspend fun loadData() {}
}
