package unnamed

import android.view.View
import at.syrodor.filter.screens.subnavigators.FilterCategoryScreen

/**
 * Click handler for the filter category screen.
 *
 * Depending on the [actionId], it either refreshes the search for the stored link
 * or finishes the flow with the current search result.
 *
 * @property screen The screen the click belongs to.
 * @property actionId The action to run (0 refreshes, any other value finishes with the result).
 */
class FilterCategoryClickListener(
    val screen: FilterCategoryScreen,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            // Action: Refresh the search if the stored link differs from the current result
            0 -> {
                val selfLinkCached = screen.beforeCategorySelectionUrlProperty
                if (selfLinkCached != null) {
                    val selfLinkUrl = screen.currentSearchResult()?.selfLink
                    // A missing current result counts as different, so it also triggers a refresh.
                    if (selfLinkUrl != selfLinkCached) {
                        screen.searchResultUseCaseModel().refreshSearch(selfLinkCached)
                        return
                    }
                }
                // Reached when no link is stored or the links match.
                screen.resultEvents.emit(null)
            }

            // Action: Finish with Result
            else -> {
                // When there is no current result, the click does nothing.
                screen.currentSearchResult()?.let(screen::finishWithResult)
            }
        }
    }
}
