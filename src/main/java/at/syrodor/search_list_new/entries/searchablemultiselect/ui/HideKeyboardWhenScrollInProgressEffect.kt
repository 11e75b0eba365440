/*
 * Watches a scrollable state and calls the latest onScroll callback whenever scrolling starts,
 * suspending until the calling coroutine is cancelled.
 */
package at.syrodor.search_list_new.entries.searchablemultiselect.ui

import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun hideKeyboardWhenScrollInProgressEffect(
    scrollableState: ScrollableState,
    currentOnScroll: State<() -> Unit>,
) {
    snapshotFlow { scrollableState.isScrollInProgress }.distinctUntilChanged()
        .collect {
            // The check skips the change to false, so the end of a scroll never calls the
            // callback.
            if (scrollableState.isScrollInProgress) {
                currentOnScroll.value()
            }
        }
}
