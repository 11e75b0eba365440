package at.syrodor.stores.impl

import at.syrodor.models.profile.searchhistory.SearchHistoryItem

/**
 * A predicate matching the recent searches whose searchUrl contains the invalid search path.
 */
internal object RemoveInvalidUrlItemsPredicate : (SearchHistoryItem) -> Boolean {
    override fun invoke(item: SearchHistoryItem): Boolean {
        // Substring match on the URL's string form, so any URL containing the path anywhere,
        // including longer paths that start with it, is matched.
        return item.url.toString().contains(HISTORY_BASE_PATH)
    }

    // invalid search start path found in stored search history entries
    const val HISTORY_BASE_PATH = "/restapi/v2/search/atz/1/1"
}
