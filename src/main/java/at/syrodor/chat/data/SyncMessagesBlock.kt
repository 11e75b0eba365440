/*
 * Passes one conversation's message sync straight to messageEventSyncer, returning its result.
 */
package at.syrodor.chat.data

internal suspend fun ChatCoreRepositoryImpl.syncMessagesBlock(localConversationId: String) =
    messageEventSyncer.syncMessages(localConversationId)
