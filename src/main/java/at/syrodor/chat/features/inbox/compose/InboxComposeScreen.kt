package at.syrodor.chat.features.inbox.compose

import unnamed.ValueProvider

private suspend fun paginateIfNeeded(
    shouldStartPaginate: ValueProvider<Boolean>,
    onPaginateState: ValueProvider<() -> Unit>
) {
    // The pagination callback is read and invoked only when the provider currently reports that
    // pagination should start.
    if (shouldStartPaginate.value) {
        onPaginateState.value()
    }
}
