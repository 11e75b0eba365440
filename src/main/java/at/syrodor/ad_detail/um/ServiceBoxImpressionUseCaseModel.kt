/*
 * Fires a single request at the given URL and closes the response without reading it. Any
 * exception is logged and reported rather than thrown. sendServiceBoxImpression runs load in a
 * coroutine started by the model's launch, and skips it once the model is destroyed.
 */
package at.syrodor.ad_detail.um

import at.syrodor.network_syncers.executeNetworkCall
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import at.syrodor.network_usecases.executeRequest

import at.syrodor.whlog.LogCategory

import kotlinx.coroutines.launch

import kotlin.LazyThreadSafetyMode

import logging.AppLog
import network.NetworkClient
import org.koin.core.component.get

class ServiceBoxImpressionUseCaseModel : BaseUseCaseModel() {

    /**
     * This is resolved from Koin on first access. SYNCHRONIZED makes concurrent first accesses
     * share one resolution.
     */
    private val networkClient: NetworkClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NetworkClient>() }

    suspend fun load(url: String) {
        try {
            executeNetworkCall {
                // Only the request itself counts; the response body is closed right away.
                networkClient.executeRequest(z00.i0_2(z00.h0_2().apply { g(url) })).g.close()
            }
        } catch (e: Exception) {
            // The failure stops here, so callers of load never see an exception.
            AppLog.logger.log(LogCategory.ADS, this, "countPixel: $url")
            AppLog.errorReporter.report(e)
        }
    }

    fun sendServiceBoxImpression(url: String) {
        launch {
            if (!isDestroyed()) {
                load(url = url)
            }
        }
    }
}
