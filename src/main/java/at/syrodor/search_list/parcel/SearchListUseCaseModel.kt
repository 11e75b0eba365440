/*
 * Holds a search list's state and turns a search request into paging data and events sent as
 * SearchListEvent. fetchData stores the request and the reset flag, then launches load. load
 * either builds a new Pager keyed by requestData, caches its flow in this model's scope and sends
 * it, or replays the last result and the cached flow. The request and the reset flag outlive the
 * model through saveState and the bundle keys read in the constructor, and errors are sent as
 * ErrorEvent2.
 */
package at.syrodor.search_list.parcel

import android.os.Bundle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.network.helper.createErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.search_list.paging.datasource.SearchPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.EmptyParcelableState5

open class SearchListUseCaseModel(id: Int, bundle: Bundle?) :
    SimpleNetworkUseCaseModel<SearchListEvent>(id, bundle ?: Bundle()) {

    var pagingFlow: Flow<PagingData<SearchListItem>>? = null
    var dataSource: SearchPagingSource? = null


    /**
     * Read from the same key that saveState writes; null when there is no bundle.
     */
    var requestData: SearchResultRequestData? = bundle?.getParcelable("BUNDLE_SEARCH_RESULT_REQUEST")
    /**
     * Defaults to false when there is no bundle or the key is absent.
     */
    var resetState = bundle?.getBoolean("BUNDLE_IS_RESET_STATE") ?: false

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.run {
            putParcelable("BUNDLE_SEARCH_RESULT_REQUEST", requestData)
            putBoolean("BUNDLE_IS_RESET_STATE", resetState)
        }
    }

    override suspend fun load() {
        // A new pager is only built on the first load or after a reset; otherwise the cached flow is sent again
        if (pagingFlow == null || resetState) {
            // Sent before the new pager is built and its flow is sent.
            send(EmptyParcelableState5)
            NetworkRequestSyncer.doIORequest(this) {
                // The first load asks for 90 items, three pages' worth, and each later load asks
                // for 30. requestData is the Pager's initial key.
                return@doIORequest Pager(PagingConfig(pageSize = 30, initialLoadSize = 90), requestData) {
                    // The factory runs again on each invalidation, so dataSource always points at
                    // the newest source, which getCurrentSearchResult reads.
                    SearchPagingSource(stateChannel, context).also { dataSource = it }
                }.flow.cachedIn(this@SearchListUseCaseModel).also { pagingFlow = it }.also {
                    send(SearchListEvent.DataFlowEvent(it))
                }
            }
        } else {
            // Replays the newest entity of the current source, if any, with Dmp tagging left at
            // its default of true.
            getCurrentSearchResult()?.let { searchResultEntity ->
                send(SearchListEvent.SearchResultDmpEvent(searchResultEntity))
            }
            pagingFlow?.let { flow ->
                send(SearchListEvent.DataFlowEvent(flow))
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(SearchListEvent.ErrorEvent2(errorMessage))
    }

    fun fetchData(
        searchResultKey: String,
        searchListData: SearchListData,
        resetState: Boolean = false
    ) {
        // Replaces the stored request, but load reads it only when it builds a new pager: with no
        // flow yet, or with resetState true.
        requestData = SearchResultRequestData(
            searchResultKey,
            0,
            searchListData
        )
        // For example, fetchData(key, data) with the default false after a first load only replays
        // the old flow and leaves the new request unused.
        this.resetState = resetState
        launchFlow {
            load()
        }
    }

    fun getCurrentSearchResult(): SearchResultEntity? {
        return dataSource?.lastEntity
    }

    fun loadKeywordWithBaseUrlAndCategory(
        url: String?,
        searchListData: SearchListData,
    ) {
        launch {
            if (url != null) {
                // Sets baseUrl to the url, clears the header image, turns on saveResultToBds, then
                // fetches with the url as the key and a reset.
                searchListData.baseUrl = url
                searchListData.headerImageUrl = null
                searchListData.saveResultToBds = true
                fetchData(url, searchListData, true)
            } else {
                // A null url sends an ErrorEvent2 built from createErrorMessage(null) instead of
                // fetching.
                handleError(createErrorMessage(null))
            }
        }
    }
}
