/*
 * Deletes a user alert. deleteUserAlert stores the URL and launches load. load emits Loading, then
 * inside NetworkRequestSyncer.doIORequest emits either UserAlertDeleted with the client's delete
 * result or StartLoginForUserAlertSaveUrl. handleError maps failures to Error.
 */
package at.syrodor.network_usecasemodels.useralert

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get
import unnamed.CacheDisabledClient

class DeleteUserAlertUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<DeleteUserAlertState>(0, bundle) {

    private val headerApi: CacheDisabledClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Null until deleteUserAlert passes a URL or an earlier saveState stored one in the bundle.
     */
    private var deleteAlertUrl = bundle.getString(BUNDLE_DELETE_ALERT_URL)

    companion object {
        private const val BUNDLE_DELETE_ALERT_URL = "BUNDLE_DELETE_ALERT_URL"
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)

        bundle.putString(BUNDLE_DELETE_ALERT_URL, deleteAlertUrl)
    }

    override suspend fun load() {
        send(DeleteUserAlertState.Loading)

        NetworkRequestSyncer.doIORequest(this) {
            // Authentication is checked at request time, so a logged-out user gets
            // StartLoginForUserAlertSaveUrl and no delete request is sent.
            val isAuthenticated = store.isUserAuthenticated()
            if (isAuthenticated) {
                // deleteUserAlert accepts null, but this !! throws when no URL was passed or
                // restored.
                val userAlertSuccess = headerApi.delete(deleteAlertUrl!!)
                send(DeleteUserAlertState.UserAlertDeleted(userAlertSuccess))
            } else {
                send(DeleteUserAlertState.StartLoginForUserAlertSaveUrl)
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(DeleteUserAlertState.Error(errorMessage))
    }

    fun deleteUserAlert(deleteAlertUrl: String?) {
        this.deleteAlertUrl = deleteAlertUrl
        launchFlow { load() }
    }
}
