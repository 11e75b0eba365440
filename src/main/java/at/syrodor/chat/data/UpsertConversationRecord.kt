/*
 * Maps a conversation model to a record and upserts it through messageDao, wrapping the DAO's
 * return value in a success. Exceptions other than cancellation become failures.
 */
package at.syrodor.chat.data

import unnamed.ConnectResult
import unnamed.ConnectSuccess
import unnamed.ConversationModel
import java.util.concurrent.CancellationException

internal suspend fun ChatCoreRepositoryImpl.onCreateConversation(
    conversation: ConversationModel,
): ConnectResult = try {
    val record = userSyncer.map(conversation)
    ConnectSuccess(messageDao.upsertEntry(record))
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    errorHandler.toFailure(e)
}
