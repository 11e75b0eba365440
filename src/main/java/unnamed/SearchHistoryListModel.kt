/*
 * Holds a list of past searches and an optional bulk-delete URL.
 */
package unnamed

data class SearchHistoryListModel(
    val searches: List<*>,
    val bulkDeleteUrl: String?,
)
