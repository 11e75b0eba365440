package at.syrodor.tenant_profile.paging

import unnamed.DispatcherProvider
import unnamed.HttpUrlBuilder
import unnamed.IndexedProvider
import unnamed.InvalidationSignal
import unnamed.LessorExchangeApi
import unnamed.PagingError
import unnamed.PagingPage
import unnamed.PagingResult
import unnamed.PagingState
import unnamed.withContext
import at.syrodor.models.rental.LessorExchangeItem

class LessorOverviewPagingSource(private val api: LessorExchangeApi) : InvalidationSignal() {

    /**
     * Reloads the page the anchored item came from, using the link stamped on it during load.
     */
    override fun getRefreshKey(state: PagingState): String? {
        return state.anchorPosition?.let { state.closestItemToPosition(it) as LessorExchangeItem? }?.currentPageLink
    }

    /**
     * Keys are full page URLs; the next and previous keys are built by rewriting the "page" query
     * parameter.
     */
    override suspend fun load(params: IndexedProvider): PagingResult = withContext(DispatcherProvider.io) {

        try {
            val url = params.produce() as String? ?: throw IllegalStateException("Key is null")

            val response = api.fetchLessorOverview(url)
            // Every item records its source URL so that getRefreshKey can find the page again.
            response.items.forEach { it.currentPageLink = url }

            val msgUrl = try {
                HttpUrlBuilder()
                    .parse(null, url)
                    .build()
            } catch (e: IllegalArgumentException) {
                // An unparseable URL still returns its items but with no neighbour keys, so paging
                // stops there.
                null
            }

            // Current page from the "page" query parameter, 0 when absent
            val page = msgUrl?.queryParameter("page")?.toInt() ?: 0
            // Offsets assume every page holds params.priority items. With priority 20, page 2 and
            // 100 results, the offsets are 40 before and 40 after.
            PagingPage(
                items = response.items,
                prevKey = if (response.prev == null || msgUrl == null) null else msgUrl.newBuilder().removeAllQueryParameters("page").addQueryParameter("page", "${page - 1}").build().toString(),
                nextKey = if (response.next == null || msgUrl == null) null else msgUrl.newBuilder().removeAllQueryParameters("page").addQueryParameter("page", "${page + 1}").build().toString(),
                previousItemsOffset = maxOf(0, page * params.priority),
                nextItemsOffset = maxOf(0, (response.totalResults ?: 0) - (params.priority * (page + 1)))
            )

        } catch (e: Exception) {
            // Network, parse and number errors, including a non-numeric "page", all end up as a
            // paging error instead of being thrown.
            PagingError(e)
        }
    }
}
