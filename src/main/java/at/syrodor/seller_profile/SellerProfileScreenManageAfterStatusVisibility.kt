package at.syrodor.seller_profile

import at.syrodor.search_views.SearchListView
import at.syrodor.seller_profile.views.SellerProfileUserAlertButton
import kotlin.math.abs
import kotlinx.coroutines.delay
import unnamed.ParentLayoutParams
import unnamed.ResourceUtils
import unnamed.ViewVisibility

/**
 * This function handles the visibility of a status item that appears at certain points during scrolling.
 */
suspend fun SellerProfileScreen.manageAfterStatusVisibility(dy: Int, minDyScroll: Int) {
    // Nothing happens while the logic is disabled, so the status item and button margin keep their
    // current state.
    if (logicIsEnabled) {
        // Small scroll deltas in either direction are ignored, which keeps jitter from toggling
        // the status item.
        if (abs(dy) > minDyScroll) {
            if ((getFavoriteUCM().binding.searchResultsRecyclerView as SearchListView).isLastItemVisible()) {
                // Slide in only when scrolling down and the status item is not already active, so
                // the animation never restarts.
                if (!ViewVisibility.isVisible((getFavoriteUCM().binding.searchResultsRecyclerView as SearchListView).searchlistItemStatusAfter) && dy > 0) {
                    (getFavoriteUCM().binding.searchResultsRecyclerView as SearchListView).let {
                        it.statusAfterSlideInAnimation.start()
                        ((fragmentSellerContentBinding.profileUserAlertButton as SellerProfileUserAlertButton).layoutParams as ParentLayoutParams).bottomMargin =
                            ResourceUtils.getDimensionPixelSize(this, R.dimen.padding_to_bottom_big)
                    }
                }
            } else {
                // Slide out only when scrolling up away from the last item and the status item is
                // still active.
                if (ViewVisibility.isVisible((getFavoriteUCM().binding.searchResultsRecyclerView as SearchListView).searchlistItemStatusAfter) && dy < 0) {
                    (getFavoriteUCM().binding.searchResultsRecyclerView as SearchListView).let {
                        it.statusAfterSlideOutAnimation.start()
                        // The margin is reset 200 ms later, presumably so the button drops back
                        // after the slide-out has largely played rather than jumping first.
                        delay(200L)
                        (fragmentSellerContentBinding.profileUserAlertButton as SellerProfileUserAlertButton).layoutParams.let { layoutParams ->
                            (layoutParams as ParentLayoutParams).bottomMargin =
                                ResourceUtils.getDimensionPixelSize(this, R.dimen.padding_to_bottom_normal)
                        }
                    }
                }
            }
        }
    }
}
