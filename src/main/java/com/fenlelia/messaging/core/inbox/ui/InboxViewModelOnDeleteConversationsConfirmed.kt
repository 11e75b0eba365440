/*
 * Deletes one conversation, found by key in the current items, through inboxUseCase.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.oblera.domain.messaging.repositories.source.ConversationRequest

internal suspend fun InboxViewModel.onDeleteConversationsConfirmed(key: ConversationKey) {
    val pair = findConversationAndPartner(itemsState.value, key) ?: return
    val conversation = pair.component1()
    val userModel = pair.component2()
    // Combines the conversation's server id, item type and item id with the partner's user server
    // id.
    val request = ConversationRequest(
        conversationId = conversation.conversationServerId,
        userServerId = userModel.userServerId,
        itemType = conversation.itemType,
        itemId = conversation.itemId
    )
    // Success always reports a count of one; any failure goes to handleError and sends no count
    // event.
    inboxUseCase.execute(request) { it.withCount(1) }.onSuccess {
        actionChannel.send(InboxAction.ConversationCountEvent(1))
    }.onFailure { onError ->
        handleError(onError)
    }
}
