package at.syrodor.search_list.um

import android.os.Bundle
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.network.helper.createErrorMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.UUID

/** The legacy search list's one intent: show the list that the screen data names. */
object LoadInitialSearchList

/**
 * The legacy search list's use case model, under the names that its three screens call: the paging
 * model of the search list (a pager over SearchPagingSource, which sends the screen its pages'
 * flow, and each page's result as it loads; the next page loads as the list nears its end).
 */
class SearchListUseCaseModel(bundle: Bundle) :
    at.syrodor.search_list.parcel.SearchListUseCaseModel(Channel.UNLIMITED, bundle) {

    /** The AppNexus ads delivered into the shown list, by their delivery id, until they are removed. */
    val loadedAppNexusAds = HashMap<UUID?, Any>()

    /** The result of the page loaded last. */
    fun getSearchResult(): SearchResultEntity? = getCurrentSearchResult()

    /**
     * The screen's first load: the pages this model already holds are sent again without a
     * request; else the restore or base URL of the screen data is searched.
     */
    fun onIntent(intent: LoadInitialSearchList, searchListData: SearchListData) {
        if (pagingFlow != null) launchFlow { load() } else startSearch(searchListData.restoreUrl ?: searchListData.baseUrl, searchListData)
    }

    /** Starts a new search; a missing URL is reported as an error. */
    fun startSearch(url: String?, searchListData: SearchListData) {
        if (url == null) launch { handleError(createErrorMessage(null)) } else fetchData(url, searchListData, true)
    }

    /** Loads the pages of [url]; with [resetState] a new pager starts (else the held pages are sent again). */
    fun loadSearchList(url: String, searchListData: SearchListData, resetState: Boolean) = fetchData(url, searchListData, resetState)

    /** Runs the failed request again. */
    fun retry() {
        requestData?.let { request -> request.searchListData?.let { fetchData(request.url, it, true) } }
    }
}
