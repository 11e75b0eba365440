package shared.app.search.list

/**
 * Told by a paging list when its last items come into view, so that the next page is loaded.
 */
interface PagingListener {
    fun loadMore()
}
