/*
 * Loads bought transactions for the Paging library one API page per call, with the page URL as the
 * key. Each load runs on the IO dispatcher and tags every item with its source URL. The server's
 * prev and next links become the neighbouring keys. Placeholder counts come from the URL's page
 * parameter, the total and the load size.
 */
package at.syrodor.mytransactions.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import at.syrodor.models.mytransactions.MyTransactionsListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.MyTransactionsBoughtListApi

/**
 * PagingSource that loads the bought transactions page by page from the API.
 */
class MyTransactionsBoughtPagingSource(
    private val api: MyTransactionsBoughtListApi
) : PagingSource<String, MyTransactionsListItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, MyTransactionsListItem> {
        return withContext(Dispatchers.IO) {
            try {
                // A null key fails the load, so the pager must be given a starting URL.
                val url = params.key ?: throw IllegalStateException("Key is null")

                // Fetch the page from the API
                val result = api.fetchPage(url)

                // Remember the page URL on each item
                result.items.forEach { it.currentPageLink = url }

                // Extract page number from url query param
                val page = url.toHttpUrlOrNull()?.queryParameter("page")?.toInt() ?: 0

                // Missing pagination counts as zero results, which makes itemsAfter zero.
                val totalResults = result.pagination?.totalResults ?: 0
                val itemsPerPage = params.loadSize
                val itemsBefore = maxOf(0, page * itemsPerPage)
                // Example: page 2, load size 20 and 55 results give 40 items before and max(0, 55
                // - 60) = 0 after.
                val itemsAfter = maxOf(0, totalResults - (page + 1) * itemsPerPage)

                LoadResult.Page(
                    data = result.items,
                    prevKey = result.pagination?.prev,
                    nextKey = result.pagination?.next,
                    itemsBefore = itemsBefore,
                    itemsAfter = itemsAfter,
                )
            } catch (e: Exception) {
                // Any exception, including a non-numeric page parameter, is returned as an Error
                // result rather than thrown.
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Returning null makes a refresh start again from the pager's initial key.
     */
    override fun getRefreshKey(state: PagingState<String, MyTransactionsListItem>): String? = null

}
