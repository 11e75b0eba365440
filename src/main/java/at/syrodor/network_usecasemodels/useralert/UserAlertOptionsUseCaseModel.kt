/*
 * Fetches alert options for a uri. fetchUserAlertOptions stores the uri and starts load, which
 * sends a loading state and then, inside NetworkRequestSyncer.doIORequest, the loaded options.
 * handleError turns an ErrorMessage into UserAlertOptionsError. The uri survives recreation
 * through saveState.
 */
package at.syrodor.network_usecasemodels.useralert

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get
import unnamed.DetailUmLoading
import unnamed.MarkerBase
import unnamed.UserAlertOptionsError
import unnamed.UserAlertOptionsLoaded
import unnamed.UserAlertOptionsRequest

class UserAlertOptionsUseCaseModel(params: Bundle) : SimpleNetworkUseCaseModel<MarkerBase>(0, params) {

    /**
     * Resolved through Koin only on first access, with synchronized initialization so that
     * concurrent first reads share one instance.
     */
    val optionsService: UserAlertOptionsRequest by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<UserAlertOptionsRequest>()
    }

    var uri: String? = params.getString(BUNDLE_URI)

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putString(BUNDLE_URI, uri)
    }

    override suspend fun load() {
        send(DetailUmLoading)
        NetworkRequestSyncer.doIORequest(this) {
            // The uri must be non-null here; if load runs with no uri from fetchUserAlertOptions
            // or the saved Bundle, this throws NullPointerException.
            val response = optionsService.fetchUserAlertOptions(uri!!)
            send(UserAlertOptionsLoaded(response))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(UserAlertOptionsError(errorMessage))
    }

    fun fetchUserAlertOptions(uri: String?) {
        this.uri = uri
        launchFlow { load() }
    }

    companion object {
        private const val BUNDLE_URI = "BUNDLE_URI"
    }
}
