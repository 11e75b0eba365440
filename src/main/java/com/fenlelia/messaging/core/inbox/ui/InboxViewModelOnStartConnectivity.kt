/*
 * Reacts to a connectivity flag. On loss it sends ConnectionLost through the action channel. On
 * reconnection it fetches conversations again and then loads configuration into screenState.
 */
package com.fenlelia.messaging.core.inbox.ui

/**
 * Extracted logic from [InboxViewModel.onStart].
 */
private class InboxViewModelOnStartConnectivity(
    private val viewModel: InboxViewModel,
) {
    suspend operator fun invoke(it: Boolean) {
        if (!it) {
            viewModel.actionChannel.send(InboxAction.ConnectionLost)
        } else {
            fetchConversations()
            // A failed configuration load leaves screenState unchanged.
            viewModel.getConfigurationUseCase.execute().onSuccess { viewModel.screenState.value = it }
        }
    }

    private fun fetchConversations() =
        viewModel.fetchConversations(viewModel.isBlockingEnabled)
}
