package at.syrodor.myads.paging

import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ContextLinkList
import at.syrodor.tracking.pulse.PulseTracker

import java.util.concurrent.Executors

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

import unnamed.MyGroupedAdsRequest
import unnamed.PagingPage
import unnamed.WhRxPagingSource
import unnamed.loadPage

internal class MyAdsPagingSource(
    private val repository: MyGroupedAdsRequest,
    private val fallbackUri: String?,
    private val pulseTracker: PulseTracker) : WhRxPagingSource<String, AdDetail>() {

    /**
     * Only cachedContextLinkList is read or written here; each loaded page replaces it.
     */
    private var cachedItems: List<PagingPage<String, AdDetail>>? = null
    private var cachedDetailId: Int? = null
    private var cachedContextLinkList: ContextLinkList? = null
    private var nextContextLinkList: ContextLinkList? = null

    // pages are loaded on a single background thread
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override suspend fun load(param: WhRxPagingSource.LoadParam<String>): WhRxPagingSource.LoadResult<String, AdDetail> =
        withContext(dispatcher) {
            // Each fetch passes the context link list from the previous response, so page requests
            // depend on load order.
            loadPage(param, this@MyAdsPagingSource, pulseTracker) { key, _ ->
                repository.getMyAds(key, cachedContextLinkList).also {
                    // A null response clears the cached list, so the next request goes without
                    // one.
                    cachedContextLinkList = it?.contextLinkList
                }
            }
        }

    override fun getRefreshKey(pagingParams: WhRxPagingSource.PagingParams<String, AdDetail>): String? {
        val data = pagingParams.pages
        return when {
            // With no pages or only empty pages there is no anchored item, so a refresh starts
            // from fallbackUri.
            data.isEmpty() || data.none { it.items.isNotEmpty() } -> {
                fallbackUri
            }
            else -> {
                val context = pagingParams.anchorPosition?.let {
                    (pagingParams.getItem(it) as AdDetail?)
                }

                // Refresh reloads from the anchored ad's link list entry keyed "0"; a missing
                // anchor or link gives a null key.
                context?.contextLinkList?.getUri("0")
            }
        }
    }
}
