package at.syrodor.designsystem.listitems.ads

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

/**
 * Suspends until cancelled; only reports page changes made after collection starts.
 */
private suspend fun collectImagePositions(
    pagerState: PagerState,
    latestOnImagePositionChange: State<((Int) -> Unit)?>
) {
    // The first emission is the current page, so only later page changes are reported
    snapshotFlow {
    // Reading currentPage inside the snapshot lets the flow re-emit whenever the page changes.
    pagerState.currentPage
}.drop(1).collect { newIndex ->
    latestOnImagePositionChange.value?.invoke(newIndex)
}
}
