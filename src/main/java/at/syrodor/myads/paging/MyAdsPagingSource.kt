package at.syrodor.myads.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.profile.myads.MyAdsNavigatorGroup
import at.syrodor.tracking.pulse.PulseTracker

import java.util.concurrent.Executors

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

import unnamed.MyGroupedAdsRequest

internal class MyAdsPagingSource(
    private val repository: MyGroupedAdsRequest,
    private val fallbackUri: String?,
    private val pulseTracker: PulseTracker) : PagingSource<String, AdDetail>() {

    /**
     * The navigator groups of the last loaded page (MyAdsPagingFlowUseCaseModel finds the keyword
     * and ad status navigators there); each loaded page replaces them, as it replaces
     * cachedContextLinkList (the page's links, such as its bulk action links that MyAdsScreen
     * reads).
     */
    internal var cachedItems: List<MyAdsNavigatorGroup>? = null
    private var cachedDetailId: Int? = null
    internal var cachedContextLinkList: ContextLinkList? = null
    private var nextContextLinkList: ContextLinkList? = null

    private companion object {
        // pages are loaded on a single background thread, shared by all paging sources
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    /**
     * Keys are page URLs; the first load without a key starts from fallbackUri. The response's
     * paging links give the neighbour pages ("3" previous, "2" next); a failed request becomes
     * the paging error.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, AdDetail> =
        withContext(dispatcher) {
            try {
                val url = params.key ?: fallbackUri ?: throw IllegalStateException("Key is null")
                val response = repository.fetchMyGroupedAds(url)
                cachedContextLinkList = response.getContextLinkList()
                cachedItems = response.getNavigatorGroups()
                val pagingLinks = response.getPagingLinksList()
                LoadResult.Page(response.adDetails, pagingLinks?.getUri("3"), pagingLinks?.getUri("2"))
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

    override fun getRefreshKey(state: PagingState<String, AdDetail>): String? {
        val data = state.pages
        return when {
            // With no pages or only empty pages there is no anchored item, so a refresh starts
            // from fallbackUri.
            data.isEmpty() || data.none { it.data.isNotEmpty() } -> {
                fallbackUri
            }
            else -> {
                val context = state.anchorPosition?.let { state.closestItemToPosition(it) }

                // Refresh reloads from the anchored ad's link list entry keyed "0"; a missing
                // anchor or link gives a null key.
                context?.contextLinkList?.getUri("0")
            }
        }
    }
}
