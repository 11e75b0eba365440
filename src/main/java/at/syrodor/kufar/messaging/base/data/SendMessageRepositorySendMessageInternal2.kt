/*
 * Decides whether a conversation sync has ended, counting a failed sync as ended just like a
 * finished one.
 */
package at.syrodor.kufar.messaging.base.data

import at.syrodor.kufar.messaging.base.data.conversation.ConversationSyncState

internal fun SendMessageRepository.isSyncCompleted(
    conversationSyncState: ConversationSyncState
): Boolean {
    // Only FINISHED and ERROR return true; every other state returns false.
    return conversationSyncState in listOf(
        ConversationSyncState.FINISHED,
        ConversationSyncState.ERROR
    )
}
