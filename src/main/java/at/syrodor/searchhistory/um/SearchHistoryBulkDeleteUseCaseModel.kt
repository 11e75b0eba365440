/*
 * Sends a bulk deletion of search history entries to the server and reports the outcome as
 * BulkDeleteState values. bulkDelete stores the request data and launches load, which passes it to
 * deleteRemoteItems when it is non-null. saveState puts the request data into the Bundle, so a
 * load after restore can send the same request again. deleteRemoteItems sends Loading, calls the
 * service inside NetworkRequestSyncer.doIORequest and wraps the server's failed ids in a Success
 * state.
 */
package at.syrodor.searchhistory.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_new.services.SearchHistoryService
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.searchHistory.SearchHistoryBulkChangeRequestData
import at.syrodor.network_usecases.searchHistory.SearchHistoryBulkChangeResponse
import at.syrodor.network_usecases.searchHistory.SearchHistoryBulkChangeResponseData
import org.koin.core.component.inject
import unnamed.SearchHistoryBulkDeleteRequestDto
import unnamed.getSerializableCompat

class SearchHistoryBulkDeleteUseCaseModel(bundle: Bundle) :  SimpleNetworkUseCaseModel<BulkDeleteState>(0, bundle) {

    private val bulkDeleteService: SearchHistoryService by inject()

    var requestData: SearchHistoryBulkChangeRequestData? =
        bundle.getSerializableCompat("BUNDLE_SEARCH_HISTORY_BULK_CHANGE_REQUEST_DATA", SearchHistoryBulkChangeRequestData::class.java)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putSerializable("BUNDLE_SEARCH_HISTORY_BULK_CHANGE_REQUEST_DATA", requestData)
    }

    override suspend fun load() {
        // With no request data, load sends nothing, not even Loading.
        requestData?.let {
            deleteRemoteItems(it)
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(BulkDeleteState.Error(message))
    }

    fun bulkDelete(requestData: SearchHistoryBulkChangeRequestData) {
        this.requestData = requestData
        launchFlow { load() }
    }

    suspend fun deleteRemoteItems(requestData: SearchHistoryBulkChangeRequestData) {
        send(BulkDeleteState.Loading)
        NetworkRequestSyncer.doIORequest(this) {
            // A null URL throws IllegalArgumentException before any request is made.
            val response = bulkDeleteService.bulkDeleteSearchHistory(
                requireNotNull(requestData.url) { "Search history bulk delete URL shouldn't be null" },
                SearchHistoryBulkDeleteRequestDto(requestData.requestBody.timeUuids)
            )
            // The time ids that the server could not delete.
            val failedIds = response.failedIds?.let { ArrayList(it) }
            // A null failedIds stays null in the response rather than becoming an empty list.
            send(BulkDeleteState.Success(SearchHistoryBulkChangeResponseData(SearchHistoryBulkChangeResponse(failedIds))))
        }
    }
}
