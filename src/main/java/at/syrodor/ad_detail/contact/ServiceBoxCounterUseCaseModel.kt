/*
 * Posts a counter event to a service box URL. `sendServiceBoxCounter` stores the URL and launches
 * `load`, which posts it. The URL is written by `saveState` and read back in the constructor under
 * the same key, so a recreated model keeps it.
 */
package at.syrodor.ad_detail.contact

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get
import unnamed.NetworkPostUseCase2

class ServiceBoxCounterUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<Any>(0, bundle) {
    /**
     * This is null when the bundle has no entry under the key that `saveState` writes.
     */
    private var serviceBoxCounterUrl: String? =
        bundle.getString("BUNDLE_SERVICE_BOX_COUNTER_URL_KEY")

    private val networkPostUseCase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<NetworkPostUseCase2>() }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_SERVICE_BOX_COUNTER_URL_KEY", serviceBoxCounterUrl)
    }

    /**
     * Posts the stored URL unchecked, so it may be null if none was passed or restored.
     */
    override suspend fun load() {
        NetworkRequestSyncer.doIORequest(this) {
            networkPostUseCase.postEvent(serviceBoxCounterUrl)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {}

    fun sendServiceBoxCounter(url: String?) {
        // The URL is stored before launching so that `load` reads it; a later call overwrites it.
        serviceBoxCounterUrl = url
        launchFlow { load() }
    }
}
