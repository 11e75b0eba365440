package at.syrodor.search_list

import android.view.View
import kotlin.math.abs
import kotlinx.coroutines.delay
import unnamed.ChildLayoutParams
import unnamed.ResourceUtils
import unnamed.ViewVisibility

/**
 * Auto-hide bars on scroll.
 *
 * Slides the status bar in on a positive scroll delta and out on a negative one.
 */
internal suspend fun manageAfterStatusVisibility(
    screen: LegacySearchListScreen,
    dy: Int,
    listener: HideSubBarScrollListener,
) {
    // Nothing moves while no keyword search is pending, so the bars stay as they are for every
    // other scroll.
    if (!screen.isKeywordSearchPending) return

    // Deltas at or below the drag slop are ignored, so small jitter never toggles the bar; a delta
    // of exactly the slop does nothing.
    if (abs(dy) > listener.dragSlop) {
        if (screen.searchListView.isStatusAfterHidden()) {
            // Bar is out of view, slide it in again
            if (!ViewVisibility.isVisible(screen.searchListView.searchlistItemStatusAfter) && dy > 0) {
                // fix for position of userAlertFloatingButton
                screen.searchListView.statusAfterSlideInAnimation.start()
                (screen.userAlertFloatingButton.layoutParams as ChildLayoutParams).bottomMargin =
                    ResourceUtils.getDimensionPixelSize(screen, 2131166614)
            }
        } else {
            // Bar is in view, slide it out
            if (screen.searchListView.searchlistItemStatusAfter.visibility != View.GONE && dy < 0) {
                // The margin is changed only after the delay, so the floating button moves once
                // the bar has slid out rather than while it is still on screen.
                screen.searchListView.statusAfterSlideOutAnimation.start()
                // Wait for the slide-out animation to end.
                delay(listener.animationDuration)
                // fix for position of userAlertFloatingButton
                (screen.userAlertFloatingButton.layoutParams as ChildLayoutParams).bottomMargin =
                    ResourceUtils.getDimensionPixelSize(screen, 2131166613)
            }
        }
    }
}
