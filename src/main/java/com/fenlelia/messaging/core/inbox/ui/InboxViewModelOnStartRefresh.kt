/*
 * Any incoming value triggers a refreshing conversation fetch; the value itself is ignored.
 */
package com.fenlelia.messaging.core.inbox.ui

/**
 * Extracted logic from [InboxViewModel.onStart].
 */
private class InboxViewModelOnStartRefresh(
    private val viewModel: InboxViewModel,
) {
    suspend operator fun invoke(it: Any?) =
        viewModel.fetchConversations(isRefresh = true)
}
