/*
 * Undoes a block by unblocking the given partner id directly, without checking connectivity.
 */
package com.fenlelia.messaging.core.inbox.ui

private class InboxViewModelOnUndoBlockedClicked(
    private val viewModel: InboxViewModel,
    private val partnerId: String,
) {
    suspend operator fun invoke() =
        viewModel.unblockUser(partnerId)
}
