/*
 * Pages lessor exchange items using full page URLs as keys. Each load runs on the IO dispatcher
 * and fetches one page. It stamps every item with the URL it came from, so a refresh can reload
 * the page holding the item nearest the anchor. Neighbor keys come from rewriting the page query
 * parameter, and any exception during a load becomes LoadResult.Error.
 */
package at.syrodor.tenant_profile.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import at.syrodor.models.rental.LessorExchangeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.LessorExchangeApi

class LessorOverviewPagingSource(private val api: LessorExchangeApi) : PagingSource<String, LessorExchangeItem>() {

    override fun getRefreshKey(state: PagingState<String, LessorExchangeItem>): String? {
        // The result is null when there is no anchor or no item near it, and the refresh then
        // starts without a key.
        return state.anchorPosition?.let { state.closestItemToPosition(it) }?.currentPageLink
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, LessorExchangeItem> = withContext(Dispatchers.IO) {

        try {
            // A load without a key fails, and the catch below returns it as an error.
            val url = params.key ?: throw IllegalStateException("Key is null")

            val response = api.fetchLessorOverview(url)
            response.items.forEach { it.currentPageLink = url }

            // When the URL cannot be parsed, paging still returns the items, but with no neighbor
            // keys and page 0.
            val msgUrl = try {
                url.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }

            // Current page from the "page" query parameter, 0 when absent
            val page = msgUrl?.queryParameter("page")?.toInt() ?: 0
            // Offsets assume every page holds params.loadSize items. With a load size of 20, page 2 and
            // 100 results, the offsets are 40 before and 40 after.
            LoadResult.Page(
                data = response.items,
                prevKey = if (response.prev == null || msgUrl == null) null else msgUrl.newBuilder().removeAllQueryParameters("page").addQueryParameter("page", "${page - 1}").build().toString(),
                nextKey = if (response.next == null || msgUrl == null) null else msgUrl.newBuilder().removeAllQueryParameters("page").addQueryParameter("page", "${page + 1}").build().toString(),
                itemsBefore = maxOf(0, page * params.loadSize),
                itemsAfter = maxOf(0, (response.totalResults ?: 0) - (params.loadSize * (page + 1)))
            )

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
