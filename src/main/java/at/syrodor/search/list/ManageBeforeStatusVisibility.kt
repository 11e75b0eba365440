/*
 * Decides whether the before-results status view slides in or out, based on the list's scroll
 * position. If the inner list is not at its top, the slide-out starts. Otherwise, only in a
 * filtered search whose first visible item is position 0 and whose hidden ad count is non-null
 * does an upward scroll slide a gone status view in.
 */
package at.syrodor.search.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.util.findFirstVisibleItemPosition
import app.ui.util.isGone
import app.ui.util.isScrolledToTop
import app.ui.util.isVisible
import at.syrodor.R
import at.syrodor.search.list.view.PageLoadingView
import at.syrodor.search.list.view.SearchListView

internal fun SearchListScreen.HideSubBarScrollListener.manageBeforeStatusVisibility(dy: Int) {
    with(screen.requireView().findViewById<SearchListView>(R.id.searchListView)) {
        // Comparing with false means a missing RecyclerView (null) does not count as scrolled away
        // from the top; control falls through to the filtered check.
        if (findViewById<RecyclerView>(R.id.screenSearchList)?.isScrolledToTop() == false) {
            screen.statusBeforeSlideOutAnimation.start()
        } else if (screen.isFiltered()) {
            // A null position from a missing list fails this equality, so nothing happens.
            if (findViewById<RecyclerView>(R.id.screenSearchList)?.findFirstVisibleItemPosition() == 0) {
                // A null hidden ad count skips both the slide-in and the slide-out.
                if (screen.searchListUseCase.hiddenAdCount() != null) {
                    if (dy < 0) {
                        if (screen.requireView().findViewById<PageLoadingView>(R.id.searchlistItemStatusBefore).isGone) {
                            screen.statusBeforeSlideInAnimation.start()
                        }
                    } else {
                        if (screen.requireView().findViewById<PageLoadingView>(R.id.searchlistItemStatusBefore).isVisible) {
                            if (!screen.isFiltered()) {
                                screen.statusBeforeSlideOutAnimation.start()
                            }
                        }
                    }
                }
            }
        }
    }
}
