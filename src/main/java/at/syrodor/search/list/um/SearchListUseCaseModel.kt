/*
 * Drives a paged search result list: keyword and category inputs are merged into a search URL,
 * wrapped as request data, and loaded through load(), which publishes loading, paged-data and
 * error states. requestData is the shared state between the entry points and load(): fetchData
 * replaces it before load() reads it. When a URL cannot be built, an error state is sent whose
 * retry lambda repeats the same call with the same arguments.
 */
package at.syrodor.search.list.um

import android.net.Uri
import android.os.Bundle
import app.shared.search.list.paging.SearchListDataSourceFactory
import unnamed.addSearchParameters
import app.shared.util.isValidUrl
import app.shared.util.safe
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.model.filter.SearchResultRequestData
import at.syrodor.network.helper.createErrorMessage
import at.syrodor.search.entities.SearchListItem
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.dataSource.SearchListData
import e.r.g_2
import e.r.l_2
import java.io.Serializable
import kotlinx.coroutines.launch
import o.b.g0.a

class SearchListUseCaseModel(
    bundle: Bundle,
    request: SearchResultRequestData,
) : SimpleNetworkUseCaseModel<SearchListState>(bundle) {
    private var disposables = a()
    /**
     * Built once per instance and reused by every load() call.
     */
    private val pagingConfig = g_2.f_2.a().apply {
        b(25)
        a(75)
        a(true)
    }.a()

    var listItems: g_2<SearchListItem>? = null
    var searchResult: SearchResultEntity? = null
    var pendingSearchResult: SearchResultEntity? = null
    /**
     * Starts as the constructor request; fetchData swaps it in, and load() passes it to the data
     * source factory.
     */
    private var requestData = request

    fun fetchData(request: SearchResultRequestData) {
        launchFlow {
            // Assigned before load() in the same flow, so the new factory sees the new request and
            // not the previous one.
            requestData = request
            load()
        }
    }

    fun loadUrl(
        url: String,
        searchListData: SearchListData,
    ) {
        fetchData(
            SearchResultRequestData(
                url,
                0,
                searchListData,
            )
        )
    }

    /**
     * The base URL comes from the search result's navigator when present, else from
     * searchListData. The attribute tree is read from its ATTRIBUTE_TREE query parameter; only
     * when that is absent is attributeTreeId taken from the autocomplete URI. For example, a base
     * query of ATTRIBUTE_TREE=5 gives "5" and the autocomplete URI is never parsed.
     */
    fun loadKeywordWithBaseUrlAndCategory(
        typedKeyword: String?,
        keyword: String?,
        chosenCategoryId: Int?,
        searchResult: SearchResultEntity?,
        addChoosenKeyword: Boolean,
        searchListData: SearchListData,
    ) {
        this@SearchListUseCaseModel.launch {
            // Stays null unless the block below assigns it, which sends the call to the error
            // branch.
            var url: String? = null
            safe {
                val baseUrl = searchResult?.primaryTextSearchNavigator?.urlInfo?.baseUrl
                    ?: searchListData.baseUrl
                val uri = Uri.parse(baseUrl)
                var attributeTree = uri.getQueryParameter("ATTRIBUTE_TREE")
                if (attributeTree == null)
                    attributeTree =
                        searchResult?.autoCompleteUri?.let { Uri.parse(it) }?.getQueryParameter("attributeTreeId")

                url = uri.addSearchParameters(
                    newKeyword = keyword,
                    choosenCategoryIdFromAutocomplete = chosenCategoryId,
                    attributeTreeId = attributeTree,
                    keywordTypedByYou = typedKeyword,
                    addChoosenKeyword = addChoosenKeyword,
                ).toString()
            }
            if (url.isValidUrl()) {
                // Storing the new URL as baseUrl makes the next keyword search build on this one,
                // and the old header image is cleared.
                searchListData.baseUrl = url
                searchListData.headerImageUrl = null
                searchListData.saveResultToBds = true
                loadUrl(url!!, searchListData)
            } else {
                // The retry reuses the same searchListData object, which may have been changed
                // since.
                emitErrorWithRetry(createErrorMessage()) {
                    loadKeywordWithBaseUrlAndCategory(
                        typedKeyword = typedKeyword,
                        keyword = keyword,
                        chosenCategoryId = chosenCategoryId,
                        searchResult = searchResult,
                        addChoosenKeyword = addChoosenKeyword,
                        searchListData = searchListData,
                    )
                }
            }
        }
    }

    /**
     * The URL is the reset link with the keyword appended under the navigator's parameter name;
     * without urlInfo the URL stays null and an error with retry is sent.
     */
    fun loadKeywordWithBaseUrl(
        searchListData: SearchListData,
        searchResult: SearchResultEntity,
    ) {
        this@SearchListUseCaseModel.launch {
            var url: String? = null
            safe {
                val urlInfo = searchResult.primaryTextSearchNavigator?.urlInfo
                url = urlInfo?.let {
                    Uri.parse(searchResult.searchResetLink).buildUpon()
                        .appendQueryParameter(it.parameterName, searchResult.keyword)
                        .build().toString()
                }
            }
            if (url.isValidUrl()) {
                searchListData.saveResultToBds = true
                loadUrl(url!!, searchListData)
            } else {
                emitErrorWithRetry(createErrorMessage()) {
                    loadKeywordWithBaseUrl(searchListData, searchResult)
                }
            }
        }
    }

    /**
     * Errors are not surfaced here; URL-building failures reach the UI through emitErrorWithRetry
     * instead.
     */
    override suspend fun handleError(message: ErrorMessage) {
        // do nothing
    }

    suspend fun emitErrorWithRetry(message: ErrorMessage, retry: () -> Unit) {
        // The retry is carried inside the state as a Serializable.
        sendState(SearchListState.Error(error = message, loadData = retry as Serializable))
    }

    /**
     * Each call disposes the earlier paging subscriptions before adding a new one, so older lists
     * stop emitting.
     */
    override suspend fun load() {
        // Sent first so observers show loading before any paged data arrives.
        sendState(SearchListState.DataLoading)
        disposables.a()
        // A fresh container replaces the old one, so the new subscription is not stored with the
        // discarded ones.
        disposables = a()
        disposables.b(
            l_2(SearchListDataSourceFactory(requestData, stateChannel), pagingConfig)
                .a()
                .subscribe {
                    // Each emitted list is sent from its own coroutine on this model as
                    // PagingDataLoaded.
                    this@SearchListUseCaseModel.launch {
                        sendState(SearchListState.PagingDataLoaded(pagedList = it))
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the current paging subscription when the model is cleared.
        disposables.a()
    }
}
