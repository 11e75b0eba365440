package at.syrodor.network_usecasemodels.useralert

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.useralert.UserAlertOrigin
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.useralert.SaveUserAlertRequest
import at.syrodor.network_usecases.useralert.SaveUserAlertUseCase
import org.koin.core.component.inject

class JobsSaveUserAlertUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<SaveUserAlertEvent>(bundle, 0) {
    private val useCase: SaveUserAlertUseCase by inject()

    /**
     * A missing key yields "", not null; null only comes back if null was stored explicitly.
     */
    private var saveUri: String? = bundle.getString(BUNDLE_SAVE_URI, "")
    private var origin: UserAlertOrigin? = bundle.getParcelable(BUNDLE_USER_ALERT_ORIGIN)

    companion object {
        private const val BUNDLE_SAVE_URI = "BUNDLE_SAVE_URI"
        private const val BUNDLE_USER_ALERT_ORIGIN = "BUNDLE_USER_ALERT_ORIGIN"
    }

    override suspend fun load() {
        // Started goes out before any network work, so Saved, NotSaved or Error always follows it.
        emit(SaveUserAlertEvent.Started)
        NetworkManagerBridger.execute(this) {
            // Only a logged-in user gets the alert saved; otherwise the uri is handed back
            if (configStore().isLoggedIn()) {
                // The !! throws when no origin came from the bundle or from saveUserAlert; that
                // exception surfaces from load() instead of an event.
                val saveUserAlertRequest = SaveUserAlertRequest(saveUri, origin!!)
                emit(
                    SaveUserAlertEvent.Saved(
                        useCase.save(saveUserAlertRequest)
                    )
                )
            } else {
                emit(
                    SaveUserAlertEvent.NotSaved(saveUri)
                )
            }
        }
    }

    override suspend fun onError(error: ErrorMessage) {
        emit(SaveUserAlertEvent.Error(error))
    }

    fun saveUserAlert(
        saveUri: String?,
        origin: UserAlertOrigin,
    ) {
        this.saveUri = saveUri
        this.origin = origin
        // Fields are set before launching so load() uses the new values; later saveState() stores
        // them so a restored model retries the same request.
        launch { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)

        bundle.putString(BUNDLE_SAVE_URI, saveUri)
        bundle.putParcelable(BUNDLE_USER_ALERT_ORIGIN, origin)
    }
}
