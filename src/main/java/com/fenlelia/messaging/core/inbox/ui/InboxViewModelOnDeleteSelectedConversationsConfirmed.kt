/*
 * Bulk-deletes the given ids, then always reports the returned count.
 */
package com.fenlelia.messaging.core.inbox.ui

internal suspend fun InboxViewModel.onDeleteSelectedConversationsConfirmed(conversationsIds: List<String>) {
    val count = deleteBulkConversationsUseCase.execute(
        conversationsIds = conversationsIds,
        isAllSelected = isAllSelectedState.value,
        conversationModelType = 1
    )
    actionChannel.send(InboxAction.ConversationCountEvent(count))
    // DeleteFinished is sent only when fewer were deleted than asked, e.g. 2 of 5.
    if (count < conversationsIds.size) {
        actionChannel.send(InboxAction.DeleteFinished)
    }
}
