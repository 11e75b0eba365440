package unnamed

/**
 * The search history load error shown on the screen: the error message's title and text, and
 * whether the device was offline.
 */
data class SearchHistoryError(
    val message: String,
    val details: String,
    val isOffline: Boolean,
)
