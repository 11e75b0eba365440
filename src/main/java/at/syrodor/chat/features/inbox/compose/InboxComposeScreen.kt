/*
 * Invokes the latest pagination callback only when the latest pagination flag is true.
 */
package at.syrodor.chat.features.inbox.compose

import androidx.compose.runtime.State

private suspend fun paginateIfNeeded(
    shouldStartPaginate: State<Boolean>,
    onPaginateState: State<() -> Unit>
) {
    if (shouldStartPaginate.value) {
        onPaginateState.value()
    }
}
