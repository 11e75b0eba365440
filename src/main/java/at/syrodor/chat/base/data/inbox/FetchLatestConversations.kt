/*
 * Returns the conversation page that webSocket.fetchLatest gives for limit and null.
 */
package at.syrodor.chat.base.data.inbox

import model.ConversationPage

private suspend fun InboxRepository.fetchLatestConversations(limit: Int): ConversationPage {
    return webSocket.fetchLatest(limit, null)
}
