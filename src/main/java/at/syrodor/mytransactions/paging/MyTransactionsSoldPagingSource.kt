/*
 * Loads sold transactions for the Paging library, one API page per call, keyed by that page's URL.
 * Each load switches to the IO dispatcher and stamps every item with the URL it came from. The
 * server's prev and next links become the neighbouring keys. Placeholder counts are estimated from
 * the page parameter, the total and the load size.
 */
package at.syrodor.mytransactions.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import at.syrodor.models.mytransactions.MyTransactionsListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.MyTransactionsSoldListApi

/**
 * PagingSource that loads the sold transactions page by page from the API.
 */
class MyTransactionsSoldPagingSource(
    private val api: MyTransactionsSoldListApi
) : PagingSource<String, MyTransactionsListItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, MyTransactionsListItem> {
        return withContext(Dispatchers.IO) {
            try {
                // Without a key there is no URL to fetch, so the load fails.
                val url = params.key ?: throw IllegalStateException("Key is null")

                // Fetch the page from the API
                val result = api.fetchPage(url)

                // Remember the page URL on each item
                result.items.forEach { it.currentPageLink = url }

                // Extract page number from url query param
                val page = url.toHttpUrlOrNull()?.queryParameter("page")?.toInt() ?: 0

                // Absent pagination is treated as zero results.
                val totalResults = result.pagination?.totalResults ?: 0
                val itemsPerPage = params.loadSize
                // Example: page 3 with load size 10 gives 30 items before; 45 results leave max(0,
                // 45 - 40) = 5 after.
                val itemsBefore = maxOf(0, page * itemsPerPage)
                val itemsAfter = maxOf(0, totalResults - (page + 1) * itemsPerPage)

                LoadResult.Page(
                    data = result.items,
                    prevKey = result.pagination?.prev,
                    nextKey = result.pagination?.next,
                    itemsBefore = itemsBefore,
                    itemsAfter = itemsAfter,
                )
            } catch (e: Exception) {
                // Network errors and an unparsable page parameter both end up here as an Error
                // result.
                LoadResult.Error(e)
            }
        }
    }

    /**
     * No anchor-based key, so a refresh reloads from the initial key.
     */
    override fun getRefreshKey(state: PagingState<String, MyTransactionsListItem>): String? = null

}
