/*
 * Fetches an older page of inboxes: it finds the oldest lastUpdated among stored conversations,
 * requests inboxes from the websocket anchored at that time and sized by limit, then maps and
 * stores them.
 */
package at.syrodor.kufar.messaging.base.data.inbox

import at.syrodor.kufar.messaging.base.backend.websocket.WebSocketApi

internal suspend fun InboxRepository.loadMoreInboxesBlock(
    limit: Int,
) {
    // lowest last_updated
    val lastTime = conversationDao.getAllConversations()
        .asSequence()
        .map { it.conversation.lastUpdated }
        .min()

    val response = (webSocket as WebSocketApi).fetchInboxes(
        between = limit,
        last = lastTime
    )

    val inboxes = inboxMapper.map(response)

    // Inserted rows join the set scanned for the minimum on the next call.
    conversationDao.insertAll(inboxes)
}
