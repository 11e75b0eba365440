/*
 * Sends a request to a given URL and reports it as a BdsEvent. load and handleError do nothing, so
 * dispatchBdsEvent is the only path that does work.
 */
package at.syrodor.network_usecasemodels.bds

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import okhttp3.Request
import org.koin.core.component.get
import unnamed.BdsClient

class BdsUseCaseModel(networkRequest: Bundle) : SimpleNetworkUseCaseModel<BdsEvent?>(0, networkRequest) {
    /**
     * Fetched from Koin on first use; SYNCHRONIZED makes concurrent first calls share one
     * instance.
     */
    private val client: BdsClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override suspend fun load() {
        // Do nothing
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // Do nothing
    }

    fun dispatchBdsEvent(url: String) {
        launchFlow {
            NetworkRequestSyncer.doIORequest(this@BdsUseCaseModel) {
                // The body is closed without being read, then a payload with the same URL and the
                // message logSearch is sent.
                WhNetworkUseCase.execute(client, Request.Builder().url(url).build()).body?.close()
                send(BdsEvent.BdsEventPayload(url, "logSearch"))
            }
        }
    }
}
