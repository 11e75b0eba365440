package at.syrodor.tenant_profile.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import unnamed.TenantProfileExchangeClient
import at.syrodor.models.rental.TenantProfileExchangeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Pages tenant profile exchange items, with each page keyed by its full URL. Loads run on
 * Dispatchers.IO. Every fetched item records the URL it was loaded from, which getRefreshKey
 * returns for the item closest to the anchor. Previous and next keys replace the page query
 * parameter with page minus or plus one, but only when the response reports a prev or next link.
 * Failures are returned as LoadResult.Error rather than thrown.
 */
class TenantProfileExchangePagingSource(private val api: TenantProfileExchangeClient) : PagingSource<String, TenantProfileExchangeItem>() {

    override fun getRefreshKey(state: PagingState<String, TenantProfileExchangeItem>): String? {
        // Reloading from the stored page URL keeps the refresh near the current scroll position.
        return state.anchorPosition?.let { state.closestItemToPosition(it) }?.currentPageLink
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TenantProfileExchangeItem> = withContext(Dispatchers.IO) {

        try {
            // A missing key fails this load through the catch below.
            val url = params.key ?: throw IllegalStateException("Key is null")

            val response = api.fetchTenantProfileExchange(url)
            // The URL stamp is what getRefreshKey later reads back.
            response.items.forEach { it.currentPageLink = url }

            // An unparsable URL gives null here, so no neighbor keys are built and the page stays
            // 0.
            val msgUrl = try {
                url.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }

            // Current page from the "page" query parameter, 0 when absent
            val page = msgUrl?.queryParameter("page")?.toInt() ?: 0
            // Item counts before and after assume fixed-size pages of params.loadSize. With size
            // 10, page 0 and 25 results, that is 0 before and 15 after.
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
