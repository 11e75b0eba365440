package at.syrodor.search_list

import androidx.recyclerview.widget.RecyclerView
import at.syrodor.models.search.SearchListMode
import unnamed.ScrollListener
import unnamed.firstVisiblePosition

/**
 * The search list's scroll listener: hides the navigation bar once scrolling down passes the sub
 * bar's height and shows it again after the same distance upward; at the first item it is always
 * shown. A change of direction starts the distance anew.
 */
class SearchListScrollHandler(private val screen: SearchListScreen) : ScrollListener() {
    private var accumulatedScroll = 0
    private var scrollDirection = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Every stop resets the distance, so a later scroll counts from zero.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) accumulatedScroll = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Zero dy counts as downward.
        val direction = if (dy < 0) -1 else 1
        if (direction != scrollDirection) {
            accumulatedScroll = 0
            scrollDirection = direction
        }
        accumulatedScroll += dy
        if (screen.searchListView.listMode == SearchListMode.MODE_NOT_APPLICABLE) return
        val navigationView = screen.searchNavigationView
        if (firstVisiblePosition(recyclerView) == 0) {
            navigationView.showNavigation(false)
            accumulatedScroll = 0
            return
        }
        val threshold = navigationView.subBarHeight
        if (accumulatedScroll > threshold) {
            navigationView.hideNavigation(recyclerView, 250L)
            accumulatedScroll = 0
        } else if (accumulatedScroll < -threshold) {
            navigationView.showNavigation(false)
            accumulatedScroll = 0
        }
    }
}
