package at.syrodor.network_usecasemodels.useralert

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import kotlin.LazyThreadSafetyMode
import unnamed.CacheDisabledClient
import unnamed.UserAlertLoading
import unnamed.UserAlertLoggedOut

class DeleteUserAlertUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<UserAlertResult?>(0, bundle) {

    private val headerApi: CacheDisabledClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private var deleteAlertUrl = bundle.getString(BUNDLE_DELETE_ALERT_URL)

    companion object {
        private const val BUNDLE_DELETE_ALERT_URL = "BUNDLE_DELETE_ALERT_URL"
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)

        bundle.putString(BUNDLE_DELETE_ALERT_URL, deleteAlertUrl)
    }

    override suspend fun load() {
        send(UserAlertLoading)

        NetworkRequestSyncer.doIORequest(this) {
            // Authentication is checked at request time, so a logged-out user gets
            // UserAlertLoggedOut and no delete request is sent.
            val isAuthenticated = (this.getStore() as UserCredentialStoreImpl).isUserAuthenticated()
            if (isAuthenticated) {
                // deleteAlertUrl must be non-null here; deleteUserAlert accepts null, which would
                // throw at this point.
                val userAlertSuccess = headerApi.delete(deleteAlertUrl!!)
                send(UserAlertResult.Success(userAlertSuccess))
            } else {
                send(UserAlertLoggedOut)
            }
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        send(UserAlertResult.Error(error))
    }

    /**
     * The URL is stored before launching so load reads it and saveState keeps it across
     * recreation.
     */
    fun deleteUserAlert(deleteAlertUrl: String?) {
        this.deleteAlertUrl = deleteAlertUrl
        launchFlow { load() }
    }
}
