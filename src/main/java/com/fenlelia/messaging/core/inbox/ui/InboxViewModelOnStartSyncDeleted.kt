/*
 * Runs the sync of deleted conversations and, if it fails, logs the exception under the messaging
 * tag; success triggers no further action.
 */
package com.fenlelia.messaging.core.inbox.ui

import timber.log.Timber

/**
 * Extracted logic from [InboxViewModel.onStart].
 */
private class InboxViewModelOnStartSyncDeleted(
    private val viewModel: InboxViewModel,
) {
    suspend operator fun invoke() =
        viewModel.syncDeletedConversationsUseCase.execute()
            .exceptionOrNull()?.let { Timber.tag("MESSAGING_TAG").e(it, "Failed synchronizing deleted conversations") }
}
