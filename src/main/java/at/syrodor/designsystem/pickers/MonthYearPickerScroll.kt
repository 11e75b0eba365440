/*
 * Scrolls a month/year list so the selected row sits three rows below the top. The first time it
 * jumps there instantly, and after that it animates.
 */
package at.syrodor.designsystem.pickers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun scrollToSelectedIndex(
    selectedIndex: Int,
    listState: LazyListState,
    hasPositionedInitially: MutableState<Boolean>
) {
    // Target three rows above the selection, clamped at the top
    val targetIndex = (selectedIndex - 3).coerceAtLeast(0)
    if (hasPositionedInitially.value) {
        listState.animateScrollToItem(targetIndex)
    } else {
        listState.scrollToItem(targetIndex, 0)
        // This flag is set after the jump, so a later call animates instead; for example,
        // selectedIndex 10 animates to item 7.
        hasPositionedInitially.value = true
    }
}
