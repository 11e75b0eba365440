/*
 * Opens the advertisement logger for an item through loggerNavigator's router, using the
 * fragment's activity; nothing happens while loggerNavigator is unset.
 */
package at.syrodor.search_list_new

import at.syrodor.models.debug.LoggerItem

class SearchResultLoggerNavigation(
    private val fragment: SearchHostFragment
) : (LoggerItem) -> Unit {
    override fun invoke(loggerItem: LoggerItem) {
        fragment.loggerNavigator?.let {
            val activity = fragment.requireActivity()
            it.router.navigateToAdvertisementLogger(activity, loggerItem)
        }
    }
}
