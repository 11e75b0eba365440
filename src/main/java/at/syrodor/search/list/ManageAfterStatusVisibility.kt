/*
 * Runs only while a new result is pending and the scroll step is larger than the threshold. At the
 * end of the list, a downward scroll slides the after-results status view in and sets the alert
 * button's bottom margin at once. Away from the end, an upward scroll slides the status out,
 * suspends for the animation's duration, then sets the other margin. Because it suspends, it must
 * be called from a coroutine.
 */
package at.syrodor.search.list

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.dimensionPixelSize
import app.ui.util.isGone
import app.ui.util.isVisible
import at.syrodor.R
import at.syrodor.search.list.view.PageLoadingView
import at.syrodor.search.list.view.SearchListView
import at.syrodor.search_views.UserAlertFloatingButton
import kotlinx.coroutines.delay
import kotlin.math.abs

suspend fun SearchListScreen.HideSubBarScrollListener.manageAfterStatusVisibility(dy: Int) {
    // The threshold test is strict: if scrollThreshold were 10, a dy of 10 or -10 does nothing,
    // while 11 or -11 can act.
    if (screen.isNewResultPendingValue() && abs(dy) > scrollThreshold) {
        with(screen.requireView().findViewById<SearchListView>(R.id.searchListView)) {
            if (isLastItemVisible) {
                // The slide-in only starts when the status view is not visible and the scroll is
                // downward (dy > 0), so repeated down-scroll events do not restart it.
                if (!screen.requireView().findViewById<PageLoadingView>(R.id.searchlistItemStatusAfter).isVisible && dy > 0) {
                    statusAfterSlideInAnimation.start()
                    (screen.requireView().findViewById<UserAlertFloatingButton>(R.id.userAlertButtonSearchList).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = dimensionPixelSize(2131165977)
                }
            } else if (!screen.requireView().findViewById<PageLoadingView>(R.id.searchlistItemStatusAfter).isGone) {
                // Only upward scrolling (negative dy) slides the status out, and only while the
                // view is not gone.
                if (dy < 0) {
                    statusAfterSlideOutAnimation.start()
                    // wait for the slide-out to finish before moving the button down
                    delay(animationDuration)
                    (screen.requireView().findViewById<UserAlertFloatingButton>(R.id.userAlertButtonSearchList).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = dimensionPixelSize(2131165976)
                }
            }
        }
    }
}
