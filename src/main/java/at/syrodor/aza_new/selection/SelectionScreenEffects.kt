/*
 * Watches a scrollable state and calls the optional onScroll callback each time scrolling goes
 * from idle to in progress; a null callback makes the effect do nothing.
 */
package at.syrodor.aza_new.selection

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun HideKeyboardWhenScrollInProgressEffect(
    scrollableState: ScrollableState,
    onScroll: (() -> Unit)?
) {
    // Keeps the newest callback, so a changed lambda takes effect without restarting the
    // collector, which restarts only when scrollableState changes.
    val currentOnScroll by rememberUpdatedState(onScroll)

    LaunchedEffect(scrollableState) {
        val snapshotFlow = snapshotFlow { scrollableState.isScrollInProgress }
        snapshotFlow
            .distinctUntilChanged()
            .collect { isScrollInProgress ->
                if (isScrollInProgress) currentOnScroll?.invoke()
            }
    }
}
