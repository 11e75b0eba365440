/*
 * Loads a seller's search results as paged data and reports them as SearchResultsState through the
 * base network use case model. fetchData builds the request data, stores it inside launchFlow and
 * then calls load. load creates a Pager over SellerProfilePagingSource, caches the pager's flow in
 * the current scope and sends it as a DataListState. handleError does nothing.
 */
package at.syrodor.seller_profile.searchresults

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.sellerprofile.SellerProfileSearchResultRequestData
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.seller_profile.dataSource.SellerProfilePagingSource
import kotlinx.coroutines.flow.Flow

class SellerProfileSearchResultsUseCaseModel(inReplyToEventId: Int, savedInstanceState: Bundle)
    : SimpleNetworkUseCaseModel<SearchResultsState>(inReplyToEventId, savedInstanceState) {

    /**
     * This is passed to the Pager as its initial key and stays null until fetchData sets it.
     */
    var requestData: SellerProfileSearchResultRequestData? = null
    var searchResult: SearchResultEntity? = null
    /**
     * Holds the flow built by the most recent load; each load replaces it with a new cached flow.
     */
    var pagingData: Flow<PagingData<SearchListItem>>? = null

    override suspend fun load() {
        doIORequest {
            // The Pager reads requestData here, so it has to be set before load runs: pages of
            // 25, the first load 75.
            val dataList = Pager(PagingConfig(pageSize = 25, initialLoadSize = 75), requestData) {
                // The paging source gets send, so it can emit states through this model while it
                // pages.
                SellerProfilePagingSource({ send(it) }, context)
            }.flow.cachedIn(this)
            pagingData = dataList
            send(SearchResultsState.DataListState(dataList))
            dataList
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        // errors are not handled here
    }

    fun fetchData(adId: String,
                  sellerProfileAccess: Boolean?,
                  isSubscribed: Boolean?,
                  searchResultEntity: SearchResultEntity?) {

        // All arguments pass through unchanged, nulls included, with 0 as the second constructor
        // value.
        val requestData = SellerProfileSearchResultRequestData(
                adId,
                0,
                sellerProfileAccess,
                isSubscribed,
                searchResultEntity)

        launchFlow {
            // This is assigned inside the launched block right before load, so the Pager uses this
            // request; a later fetchData replaces it and builds a new flow.
            this@SellerProfileSearchResultsUseCaseModel.requestData = requestData
            load()
        }
    }

}
