/*
 * Loads the auto-reply bar data and stores it in the view model's state only on success; failures
 * are dropped.
 */
package com.fenlelia.messaging.core.inbox.ui

/**
 * Extracted logic from [InboxViewModel.onStart].
 */
private class InboxViewModelOnStartAutoReplyBar(
    private val viewModel: InboxViewModel,
) {
    suspend operator fun invoke() =
        viewModel.getAutoReplyBarDataUseCase.execute()
            .onSuccess { viewModel.autoReplyBarState.value = it }
}
