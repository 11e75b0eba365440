package at.syrodor.designsystem.pickers

import androidx.compose.foundation.lazy.b
import unnamed.BlockState

private suspend fun scrollToSelectedIndex(
    selectedIndex: Int,
    listState: b,
    hasPositionedInitially: BlockState
) {
    // Target three rows above the selection, clamped at the top
    val targetIndex = (selectedIndex - 3).coerceAtLeast(0)
    // Only the first call takes the second branch, because the flag is set right after it.
    if (hasPositionedInitially.value) {
        listState.f(targetIndex)
    } else {
        listState.l(targetIndex, 0)
        hasPositionedInitially.value = true
    }
}
