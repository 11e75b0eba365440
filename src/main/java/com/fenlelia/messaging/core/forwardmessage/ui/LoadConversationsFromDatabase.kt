/*
 * Keeps the view model's conversation list in step with the database. Each DAO emission is
 * filtered, and each conversation gets the current user's info, chosen by matching integration
 * customer ids. The result is then written into state; collect suspends for as long as the flow
 * emits.
 */
package com.fenlelia.messaging.core.forwardmessage.ui

import kotlinx.coroutines.flow.update

private suspend fun ForwardMessageViewModel.loadConversationsFromDatabase() {
    // A failed configuration or missing integrations yields an empty list, so no user info matches
    // and every userModel becomes null.
    val currentConversationUserId = getConfigurationUseCase.getConfiguration().getOrNull()
        ?.integrations
        ?: listOf()
    conversationDao.observeConversations()
        .collect { conversations ->
            conversations
                .filter {
                    // Hides the forwarding container conversation itself and any archived
                    // conversation.
                    it.id != forwardMessageContainerConversationId &&
                        !conversationHelper.isConversationArchived(it)
                }.map { conversation ->
                    val myUserInfo = conversation.userInfoList.firstOrNull {
                        currentConversationUserId.any { integration ->
                            it.userCustomIdentifier == integration.idCustomer
                        }
                    }
                    conversation.copy(userModel = myUserInfo)
                }.also { mapped ->
                    // Each emission from the DAO replaces the conversations already in state.
                    _state.update {
                        it.copy(
                            conversations = mapped
                        )
                    }
                }
        }
}
