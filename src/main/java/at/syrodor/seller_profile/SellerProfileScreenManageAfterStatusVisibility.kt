package at.syrodor.seller_profile

import android.view.ViewGroup
import kotlin.math.abs
import kotlinx.coroutines.delay
import unnamed.ResourceUtils
import unnamed.ViewVisibility

/**
 * This function handles the visibility of a status item that appears at certain points during scrolling.
 * It works only while a next page is loading or has failed (isLoadingNext), the page that the
 * status row after the list stands for.
 */
suspend fun SellerProfileScreen.manageAfterStatusVisibility(dy: Int, minDyScroll: Int) {
    // Nothing happens while no next page is loading, so the status item and button margin keep
    // their current state.
    if (isLoadingNext) {
        // Small scroll deltas in either direction are ignored, which keeps jitter from toggling
        // the status item.
        if (abs(dy) > minDyScroll) {
            if (listItemsView.binding.searchListView.isLastItemVisible()) {
                // Slide in only when scrolling down and the status item is not already active, so
                // the animation never restarts.
                if (!ViewVisibility.isVisible(listItemsView.binding.searchListView.getSearchlistItemStatusAfter()) && dy > 0) {
                    listItemsView.binding.searchListView.let {
                        it.statusAfterSlideInAnimation.start()
                        (binding.userAlertButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                            ResourceUtils.getDimensionPixelSize3(this, 2131166614)
                    }
                }
            } else {
                // Slide out only when scrolling up away from the last item and the status item is
                // still active.
                if (ViewVisibility.isVisible(listItemsView.binding.searchListView.getSearchlistItemStatusAfter()) && dy < 0) {
                    listItemsView.binding.searchListView.let {
                        it.statusAfterSlideOutAnimation.start()
                        // The margin is reset 200 ms later, presumably so the button drops back
                        // after the slide-out has largely played rather than jumping first.
                        delay(200L)
                        (binding.userAlertButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                            ResourceUtils.getDimensionPixelSize3(this, 2131166613)
                    }
                }
            }
        }
    }
}
