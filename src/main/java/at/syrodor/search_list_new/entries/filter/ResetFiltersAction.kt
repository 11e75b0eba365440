/*
 * Suspend action that resets the filters through the view model's WidgetNavigator, passing the
 * stored tagging data; the casts require a NavigationHandlerImpl whose navigator is a
 * WidgetNavigator.
 */
package at.syrodor.search_list_new.entries.filter

import at.syrodor.widgets.navigation.WidgetNavigator
import unnamed.NavigationHandlerImpl
import unnamed.TaggingData

class ResetFiltersAction(
    private val model: FilterViewModel,
    private val taggingData: TaggingData
) : suspend () -> Unit {
    override suspend fun invoke() {
        ((model.navigationHandler as NavigationHandlerImpl).navigator as WidgetNavigator)
            .resetFilters(taggingData)
    }
}
