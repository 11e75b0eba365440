/*
 * Saves a user alert over the network and publishes each step as a SaveUserAlertState.
 * saveUserAlert records the URI and origin, then runRequest calls load, which sets Loading and
 * checks consent inside NetworkManagerBridger.executeRequest. With consent it calls the use case
 * and sets Saved; without consent it sets NotSaved. onError turns an error message into Error, and
 * saveState writes both inputs to the bundle that the constructor reads back.
 */
package at.syrodor.network_usecasemodels.useralert

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.useralert.UserAlertOrigin
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.useralert.SaveUserAlertRequest
import at.syrodor.network_usecases.useralert.SaveUserAlertUseCase
import at.syrodor.network_usecases.useralert.UserAlertModel
import at.syrodor.stores.ConsentStore
import org.koin.core.component.inject

class SaveUserAlertUseCaseModel(
        bundle: Bundle
) : SimpleNetworkUseCaseModel<SaveUserAlertState>(bundle, 0) {

    private val saveUserAlertUseCase: SaveUserAlertUseCase by inject()

    /**
     * Falls back to an empty string when the bundle holds no saved URI.
     */
    var saveUri: String = bundle.getString(BUNDLE_SAVE_URI, "")

    var origin: UserAlertOrigin? = bundle.getParcelable(BUNDLE_USER_ALERT_ORIGIN)

    override suspend fun load() {
        setState(SaveUserAlertState.Loading)
        NetworkManagerBridger.executeRequest(this) {
            val store: ConsentStore = consentStore()
            if (store.hasConsent()) {
                // origin must be set before load reaches this line, either by saveUserAlert or
                // from a restored bundle, or the !! throws.
                val result: UserAlertModel = saveUserAlertUseCase.execute(SaveUserAlertRequest(saveUri, origin!!))
                setState(SaveUserAlertState.Saved(result))
            } else {
                // No request is made without consent, and the URI is carried in the state instead.
                setState(SaveUserAlertState.NotSaved(saveUri))
            }
        }
    }

    override suspend fun onError(errorMessage: ErrorMessage?) {
        setState(SaveUserAlertState.Error(errorMessage))
    }

    fun saveUserAlert(saveUri: String, origin: UserAlertOrigin) {
        // Both fields are set before runRequest so that load reads the new values.
        this.saveUri = saveUri
        this.origin = origin
        runRequest {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_SAVE_URI, saveUri)
        // Storing origin lets a restored instance pass the non-null check in load.
        bundle.putParcelable(BUNDLE_USER_ALERT_ORIGIN, origin)
    }

    companion object {
        private const val BUNDLE_SAVE_URI = "BUNDLE_SAVE_URI"
        private const val BUNDLE_USER_ALERT_ORIGIN = "BUNDLE_USER_ALERT_ORIGIN"
    }
}
