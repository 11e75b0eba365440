package at.syrodor.tenant_profile.paging

import unnamed.DispatcherProvider
import unnamed.HttpUrlBuilder
import unnamed.IndexedProvider
import unnamed.InvalidationSignal
import unnamed.PagingError
import unnamed.PagingPage
import unnamed.PagingResult
import unnamed.PagingState
import unnamed.TenantProfileExchangeClient
import unnamed.withContext
import at.syrodor.models.rental.TenantProfileExchangeItem

class TenantProfileExchangePagingSource(private val api: TenantProfileExchangeClient) : InvalidationSignal() {

    /**
     * Picks the page URL stored on the item closest to the anchor, or null when there is no anchor
     * or no item.
     */
    override fun getRefreshKey(state: PagingState): String? {
        return state.anchorPosition?.let { state.closestItemToPosition(it) as TenantProfileExchangeItem? }?.currentPageLink
    }

    /**
     * Runs on the IO dispatcher. Keys are page URLs and neighbours differ only in the "page" query
     * parameter.
     */
    override suspend fun load(params: IndexedProvider): PagingResult = withContext(DispatcherProvider.io) {

        try {
            val url = params.produce() as String? ?: throw IllegalStateException("Key is null")

            val response = api.fetchTenantProfileExchange(url)
            // Each item keeps the URL it was loaded from, which getRefreshKey later reads back.
            response.items.forEach { it.currentPageLink = url }

            val msgUrl = try {
                HttpUrlBuilder()
                    .parse(null, url)
                    .build()
            } catch (e: IllegalArgumentException) {
                // When the URL can't be parsed, the page loads but both keys become null, ending
                // paging.
                null
            }

            // Current page from the "page" query parameter, 0 when absent
            val page = msgUrl?.queryParameter("page")?.toInt() ?: 0
            // Item counts before and after assume fixed-size pages of params.priority. With size
            // 10, page 0 and 25 results, that is 0 before and 15 after.
            PagingPage(
                items = response.items,
                prevKey = if (response.prev == null || msgUrl == null) null else msgUrl.newBuilder().removeAllQueryParameters("page").addQueryParameter("page", "${page - 1}").build().toString(),
                nextKey = if (response.next == null || msgUrl == null) null else msgUrl.newBuilder().removeAllQueryParameters("page").addQueryParameter("page", "${page + 1}").build().toString(),
                previousItemsOffset = maxOf(0, page * params.priority),
                nextItemsOffset = maxOf(0, (response.totalResults ?: 0) - (params.priority * (page + 1)))
            )

        } catch (e: Exception) {
            // Any failure, including a non-numeric page parameter, is returned as a paging error.
            PagingError(e)
        }
    }
}
