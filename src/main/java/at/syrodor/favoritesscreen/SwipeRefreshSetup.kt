/*
 * Wires the screen's swipe-to-refresh container by setting its four progress colors and, on each
 * pull, asking favoritesModel to refresh the currently selected folder.
 */
package at.syrodor.favoritesscreen

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.R

class SwipeRefreshSetup(private val screen: FavoritesScreen) : () -> Unit {
    override fun invoke() {
        val swipeRefresh = screen.requireView().findViewById<SwipeRefreshLayout>(R.id.screenFavoritesSwipeContainer)
        swipeRefresh.setColorSchemeResources(
            2131100659,
            2131100660,
            2131100661,
            2131100662
        )
        swipeRefresh.setOnRefreshListener {
            // The pull indicator is stopped at once, and the reload runs through the model.
            swipeRefresh.isRefreshing = false
            screen.favoritesModel.refresh(screen.selectedFolder)
        }
    }
}
