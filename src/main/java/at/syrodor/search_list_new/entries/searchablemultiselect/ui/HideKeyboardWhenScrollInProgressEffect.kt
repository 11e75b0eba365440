package at.syrodor.search_list_new.entries.searchablemultiselect.ui

import androidx.compose.runtime.snapshotFlow
import unnamed.ScrollableState
import unnamed.ValueProvider
import unnamed.wrapFlow

private suspend fun hideKeyboardWhenScrollInProgressEffect(
    scrollableState: ScrollableState,
    currentOnScroll: ValueProvider<() -> Unit>,
) {
    wrapFlow(snapshotFlow { scrollableState.isScrollInProgress })
        .collect {
            // snapshotFlow emits on both start and end of a scroll; only the start should trigger
            // the callback.
            if (scrollableState.isScrollInProgress) {
                currentOnScroll.value()
            }
        }
}
