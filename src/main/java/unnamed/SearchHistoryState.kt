package unnamed

/**
 * What the search history screen shows: the loaded searches, the edit (bulk delete) mode with its
 * selection, a request in progress (refreshing), the last load error, the row whose swipe dismissal
 * failed (handledItemId), whether the search alert banner shows, and the toolbar built from these.
 */
internal data class SearchHistoryState(
    val loading: Boolean,
    val refreshing: Boolean,
    val searches: List<SearchHistoryItemState>,
    val error: SearchHistoryError?,
    val editMode: Boolean,
    val selectedIds: Set<String>,
    val handledItemId: String?,
    val showBanner: Boolean,
    val bulkDeleteUrl: String?,
    val toolbar: ToolbarState,
)
