/*
 * Callback that takes a category UUID and hit count and opens the search list through the
 * fragment's navigator, with a config marking it as coming from search history.
 */
package unnamed

import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.search_history_new.SearchHistoryFragment

class SearchHistoryListener(
    private val fragment: SearchHistoryFragment
) : Function2<String, Int, Unit> {
    override fun invoke(categoryUuid: String, hitCount: Int) {
        val navigator = fragment.navigator
        navigator.goToSearchList(
            categoryUuid = categoryUuid,
            hitCount = hitCount,
            screenConfig = SearchListScreenConfig.Config.SEARCH_HISTORY
        )
    }
}
