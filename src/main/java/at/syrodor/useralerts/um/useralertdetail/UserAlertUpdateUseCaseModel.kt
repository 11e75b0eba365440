/*
 * Saves one user alert through a use case resolved from Koin and reports progress as
 * UserAlertUpdateState values. updateAlert stores the alert and launches load, which sends
 * Updating, runs the save through NetworkRequestSyncer.doIORequest, then sends Updated;
 * handleError maps an ErrorMessage to Error.
 */
package at.syrodor.useralerts.um.useralertdetail

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.SaveUserAlertUseCase
import unnamed.getParcelableCompat
import org.koin.core.component.get

class UserAlertUpdateUseCaseModel(savedInstanceState: Bundle) : SimpleNetworkUseCaseModel<UserAlertUpdateState>(0, savedInstanceState) {
    /**
     * Resolved on first access, not when the model is constructed.
     */
    private val updater: SaveUserAlertUseCase by lazy {
        get<SaveUserAlertUseCase>()
    }

    /**
     * Restored under the key saveState writes; null when the bundle holds none.
     */
    private var userAlert: UserAlertEntity? = savedInstanceState.getParcelableCompat("BUNDLE_USER_ALERT", UserAlertEntity::class.java)

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putParcelable("BUNDLE_USER_ALERT", userAlert)
    }

    override suspend fun load() {
        // Updating is sent before the request so observers drop any earlier result or error
        // while the update runs.
        send(UserAlertUpdateState.Updating)

        NetworkRequestSyncer.doIORequest(useCaseModel = this) {
            // The assertion throws if no alert was set by updateAlert or restored from the bundle.
            val userAlert = updater.saveUserAlert(userAlert!!)
            send(UserAlertUpdateState.Updated)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(UserAlertUpdateState.Error(errorMessage))
    }

    fun updateAlert(userAlert: UserAlertEntity?) {
        this.userAlert = userAlert
        launchFlow {
            load()
        }
    }
}
