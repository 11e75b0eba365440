package unnamed

import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

/**
 * The seller profile list's scroll listener. Every scroll hands its delta to the status before
 * the list (the previous page's loading row, [onScrollBefore]); the distance scrolled in one
 * direction goes to the status after the list (the next page's row, [onScrollAfter]) with the
 * touch slop, below which a scroll counts as jitter. A change of direction, a stop, or the top of
 * the list ([firstVisiblePosition] 0 and [isAtTop]) restart that distance, as the search list's
 * sub bar listener does.
 */
class SearchListActions(
    private val firstVisiblePosition: () -> Int,
    private val isAtTop: () -> Boolean,
    private val onScrollBefore: (Int) -> Any?,
    private val onScrollAfter: (Int, Int) -> Any?,
) : ScrollListener() {
    private var accumulatedScroll = 0
    private var scrollDirection = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            accumulatedScroll = 0
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onScrollBefore(dy)
        // Zero dy counts as downward.
        val direction = if (dy < 0) -1 else 1
        if (direction != scrollDirection) {
            accumulatedScroll = 0
            scrollDirection = direction
        }
        accumulatedScroll += dy
        if (firstVisiblePosition() == 0 && isAtTop()) {
            accumulatedScroll = 0
            return
        }
        onScrollAfter(accumulatedScroll, ViewConfiguration.get(recyclerView.context).scaledTouchSlop)
    }
}
