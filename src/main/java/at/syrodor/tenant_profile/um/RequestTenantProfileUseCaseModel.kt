/*
 * Requests a tenant profile for a URL and emits its states: first a loading state, then the
 * ExchangeUpdater result wrapped in ExchangeSelected. handleError turns an ErrorMessage into an
 * error state. The URL is read from the Bundle at construction and written back in saveState under
 * the same key, so it survives state restore. requestTenantProfile replaces the URL and runs load
 * in a flow.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle

import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject

import unnamed.ExchangeBase
import unnamed.ExchangeSelected
import unnamed.ExchangeUpdater
import unnamed.RequestTenantProfileError
import unnamed.RequestTenantProfileLoading

class RequestTenantProfileUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<ExchangeBase>(0, bundle) {
    private var url: String? = null
    private val client: ExchangeUpdater by inject()

    init {
        url = bundle.getString("BUNDLE_REQUEST_TENANT_PROFILE_URL")
    }

    override suspend fun load() {
        send(RequestTenantProfileLoading)
        NetworkRequestSyncer.doIORequest(useCaseModel = this) {
            // The URL must be non-null by now, or the !! throws.
            send(ExchangeSelected(client.update(url!!)))
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        // This uses the key init reads, so a saved URL comes back on recreation.
        bundle.putString("BUNDLE_REQUEST_TENANT_PROFILE_URL", url)
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(RequestTenantProfileError(errorMessage = message))
    }

    fun requestTenantProfile(url: String?) {
        this.url = url
        launchFlow {
            load()
        }
    }
}
