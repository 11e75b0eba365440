/*
 * Two suspend helpers that do nothing unless the reset flag is true: one scrolls the chips row
 * back to its first item, the other runs a stored reset callback.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal suspend fun resetChipsRowScroll(
    resetSelectedOptionsScrollPosition: Boolean,
    chipsRowListState: LazyListState
) {
    if (resetSelectedOptionsScrollPosition) {
        chipsRowListState.scrollToItem(0, 0)
    }
}

internal suspend fun invokeLatestResetScrollPosition(
    resetSelectedOptionsScrollPosition: Boolean,
    latestResetScrollPosition: State<() -> Unit>
) {
    if (resetSelectedOptionsScrollPosition) {
        // Reading value at call time runs whichever lambda the State holds now.
        latestResetScrollPosition.value.invoke()
    }
}
