/*
 * Calls the latest pagination callback whenever the trigger flag changes to true.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun InboxContentPaginationEffect(
    shouldStartPaginate: State<Boolean>,
    onPaginateState: State<() -> Unit>
) {
    // Keyed on the flag's value, so a flag that stays true does not trigger again.
    LaunchedEffect(shouldStartPaginate.value) {
        if (shouldStartPaginate.value) onPaginateState.value()
    }
}
