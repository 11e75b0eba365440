/*
 * Sends a GET request to a given URL and discards the response. The body of `load` is empty and
 * `handleError` ignores its error. So `fetchData` is the only method here that sends a request.
 */
package at.syrodor.ad_detail.contact

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import okhttp3.Request
import org.koin.core.component.get
import unnamed.NotificationSyncRepository

class CallTrackingUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<Any>(0, bundle) {
    /**
     * Resolved from Koin on first access, then reused for every later call; it is passed to the
     * network call.
     */
    private val notificationSyncRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<NotificationSyncRepository>() }

    override suspend fun load() {}

    override suspend fun handleError(errorMessage: ErrorMessage) {}

    fun fetchData(url: String) {
        launchFlow {
            NetworkRequestSyncer.doIORequest(this@CallTrackingUseCaseModel) {
                val builder = Request.Builder()
                builder.url(url)
                // Only the call itself matters, so the response body is closed unread; a null body
                // is skipped by the safe call.
                WhNetworkUseCase.execute(
                    notificationSyncRepository,
                    builder.build()
                ).body?.close()
            }
        }
    }
}
