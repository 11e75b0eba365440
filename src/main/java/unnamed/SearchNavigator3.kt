package unnamed

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

/**
 * Navigates between the screens of the search host on its back stack; going back from the root
 * leaves the host through [onLeaveHost].
 */
class SearchNavigator3(val backStack: NavBackStack<NavKey>, private val onLeaveHost: () -> Unit) {

    fun navigate(destination: NavKey) {
        backStack.add(destination)
    }

    fun navigateBack() {
        if (backStack.size > 1) {
            backStack.removeAt(backStack.lastIndex)
        } else {
            onLeaveHost()
        }
    }

    /** Opens the search result list of the url on top of the current screen. */
    fun openSearchList(searchUrl: String?) {
        backStack.add(SearchResultListDestination(searchUrl))
    }
}
