/*
 * Calls the current action lambda whenever the scroll-direction state changes, including once for
 * the initial value; equal consecutive values are dropped.
 */
package at.syrodor.search_list_new.entries.search

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.runtime.State

private suspend fun collectSearchAgentButtonState(
    isScrollingUpDelegate: State<Boolean>,
    latestOnActionDelegate: State<Function0<Unit>>
) {
    snapshotFlow { isScrollingUpDelegate.value }
        .distinctUntilChanged()
        .collect {
            latestOnActionDelegate.value()
        }
}
