/*
 * Snapshot of a paged widget list: the loaded widgets, the loading and error state, and the next
 * page URL.
 */
package unnamed

data class WidgetPaginationState(
    val widgets: List<Any>,
    val isLoading: Boolean,
    val pageLoadingError: ErrorState2?,
    val pageWidgetCount: Int,
    val nextPageUrl: String?,
    val stickyWidgetId: String?
)
