/*
 * Forwards search result widget actions to whatever widgetNavigator the fragment holds at call
 * time, and ignores them otherwise.
 */
package at.syrodor.search_list_new

import at.syrodor.widgets.ui.renderer.WidgetNavigationAction

class SearchResultWidgetNavigation(
    private val fragment: SearchHostFragment
) : (WidgetNavigationAction) -> Unit {
    override fun invoke(action: WidgetNavigationAction) {
        fragment.widgetNavigator?.let {
            it.navigate(action)
        }
    }
}
