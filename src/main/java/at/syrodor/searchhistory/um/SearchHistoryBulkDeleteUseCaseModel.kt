package at.syrodor.searchhistory.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.searchHistory.SearchHistoryBulkChangeRequestData
import unnamed.BundleUtils
import unnamed.SearchHistoryBulkDeleteService

/**
 * Deletes several search history entries in one request; the request data survives recreation so
 * load() can repeat it.
 */
class SearchHistoryBulkDeleteUseCaseModel(bundle: Bundle) :  SimpleNetworkUseCaseModel<BulkDeleteState>(0, bundle) {

    val bulkDeleteService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        container.retrofitHandler.newSyncBuilder().hmac().build(SearchHistoryBulkDeleteService::class.java)
    }

    var requestData: SearchHistoryBulkChangeRequestData? =
        BundleUtils.getSerializableCompat(bundle, "BUNDLE_SEARCH_HISTORY_BULK_CHANGE_REQUEST_DATA", SearchHistoryBulkChangeRequestData::class.java)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putSerializable("BUNDLE_SEARCH_HISTORY_BULK_CHANGE_REQUEST_DATA", requestData)
    }

    override suspend fun load() {
        // Nothing happens when no request was ever set.
        requestData?.let {
            deleteRemoteItems(it)
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(BulkDeleteState.Error(message))
    }

    fun bulkDelete(requestData: SearchHistoryBulkChangeRequestData) {
        this.requestData = requestData
        launchRequest { load() }
    }

    /**
     * Loading state is set before the call so the view reflects it even if the call fails into
     * handleError.
     */
    suspend fun deleteRemoteItems(requestData: SearchHistoryBulkChangeRequestData) {
        send(BulkDeleteState.Loading)
        NetworkSyncer.runNetworkCall(this) {
            val response = (bulkDeleteService.value as SearchHistoryBulkDeleteService).delete(requestData)
            send(BulkDeleteState.Success(response))
        }
    }
}
