/*
 * Saves a user alert for a logged-in user through SaveUserAlertUseCase and reports each step by
 * sending SaveUserAlertState values. The save uri and origin are read from the Bundle at
 * construction and can be replaced by saveUserAlert, which then reruns load. saveState writes them
 * back so a recreated model resumes with them. handleError maps an ErrorMessage to an Error state.
 */
package at.syrodor.network_usecasemodels.useralert

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.useralert.screen.detail.UserAlertOrigin
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.useralert.SaveUserAlertRequest
import at.syrodor.network_usecases.useralert.SaveUserAlertUseCase
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.getSerializableCompat

class JobsSaveUserAlertUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<SaveUserAlertState>(0, bundle) {
    private val useCase: SaveUserAlertUseCase by inject()

    /**
     * Falls back to an empty string when the key is absent or holds null.
     */
    private var saveUri: String? = bundle.getString(BUNDLE_SAVE_URI, "")
    private var origin: UserAlertOrigin? = bundle.getSerializableCompat(BUNDLE_USER_ALERT_ORIGIN, UserAlertOrigin::class.java)

    companion object {
        private const val BUNDLE_SAVE_URI = "BUNDLE_SAVE_URI"
        private const val BUNDLE_USER_ALERT_ORIGIN = "BUNDLE_USER_ALERT_ORIGIN"
    }

    override suspend fun load() {
        // Loading goes out before any network work, so Success, LoginRequired or Error always
        // follows it.
        send(SaveUserAlertLoading)
        NetworkRequestSyncer.doIORequest(this) {
            // Only a logged-in user gets the alert saved; otherwise the uri is handed back
            if (store.isUserAuthenticated()) {
                // origin must have come from the bundle or from saveUserAlert by now; if it is
                // still null, the !! throws.
                val saveUserAlertRequest = SaveUserAlertRequest(saveUri, origin!!)
                send(
                    SaveUserAlertState.Success(
                        useCase.save(saveUserAlertRequest)
                    )
                )
            } else {
                send(
                    SaveUserAlertState.LoginRequired(saveUri)
                )
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(SaveUserAlertState.Error(errorMessage))
    }

    fun saveUserAlert(
        saveUri: String?,
        origin: UserAlertOrigin,
    ) {
        // Both fields are set before launch, so the load it starts reads the new values.
        this.saveUri = saveUri
        this.origin = origin
        launch { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)

        bundle.putString(BUNDLE_SAVE_URI, saveUri)
        bundle.putSerializable(BUNDLE_USER_ALERT_ORIGIN, origin)
    }
}
