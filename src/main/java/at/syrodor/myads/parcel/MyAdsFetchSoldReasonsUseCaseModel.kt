/*
 * Loads sold reasons over the network for a request kept in the intent bundle and publishes the
 * outcome as ChunkResult states. fetchSoldReasons stores the request and launches load; load sends
 * an empty state, then ChunkData from the injected fetcher, and handleError sends ChunkError.
 */
package at.syrodor.myads.parcel

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.myads.parcel.ChunkResult.ChunkData
import at.syrodor.myads.parcel.ChunkResult.ChunkError
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.EmptyParcelableState2
import unnamed.SoldReasonFetcher
import unnamed.SoldReasonsRequestData
import unnamed.getParcelableCompat

class MyAdsFetchSoldReasonsUseCaseModel(intent: Bundle) :
    SimpleNetworkUseCaseModel<ChunkResult>(0, intent) {

    val lazyUseCase: Lazy<SoldReasonFetcher> = inject()
    /**
     * Read and written under the same key so a saved state restores the pending request.
     */
    var requestData: SoldReasonsRequestData? = intent.getParcelableCompat("BUNDLE_SOLD_REASONS_REQUEST_DATA", SoldReasonsRequestData::class.java)

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putParcelable("BUNDLE_SOLD_REASONS_REQUEST_DATA", requestData)
    }

    override suspend fun load() {
        send(EmptyParcelableState2)

        doIORequest {
            with(lazyUseCase.value) {
                // The request must be set before load runs, or the non-null assertion throws.
                send(ChunkData(fetchSoldReasons(requestData!!)))
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ChunkError(errorMessage))
    }

    /**
     * Stores the request first so that saveState can persist it before the flow is launched.
     */
    fun fetchSoldReasons(requestData: SoldReasonsRequestData) {
        this.requestData = requestData
        launchFlow { load() }
    }

}
