/*
 * Each tick value runs a refreshing conversation fetch; the tick number itself is unused.
 */
package com.fenlelia.messaging.core.inbox.ui

/**
 * Extracted logic from [InboxViewModel.onStart].
 */
private class InboxViewModelOnStartTick(
    private val viewModel: InboxViewModel,
) {
    suspend operator fun invoke(it: Long) =
        viewModel.fetchConversations(isRefresh = true)
}
