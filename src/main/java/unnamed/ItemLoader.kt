/*
 * Loads pages of items into a mutable list the caller supplies, with pages built from offset, page
 * size and total count, and loading may suspend.
 */
package unnamed

interface ItemLoader<T, K> {

    fun createPage(offset: Int, pageSize: Int, totalCount: Int): Page<T, K>

    suspend fun loadItems(
        list: MutableList<T>,
        offset: Int,
        loadRequest: LoadRequest<T>,
        pageSize: Int,
        totalCount: Int,
        limit: Int
    )

    fun select(offset: Int)

}
