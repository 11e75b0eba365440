/*
 * Looks up the local id of a stored conversation for an ad and participant pair, wrapping it in
 * ConversationLocalId.
 */
package at.syrodor.chat.data

import java.util.concurrent.CancellationException
import unnamed.ConnectResult
import unnamed.ConnectSuccess
import unnamed.ConversationLocalId

internal suspend fun ChatCoreRepositoryImpl.findConversationAction(
    adUuid: String,
    participantUuid: String,
): ConversationLocalId? {
    // Database errors become failure results, cancellation is passed on.
    val result: ConnectResult<ConversationLocalId?> = try {
        ConnectSuccess(
            conversationDao.getExistingConversation(adUuid, participantUuid)?.localId?.let {
                ConversationLocalId(it)
            }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorHandler.mapThrowable(e)
    }
    return result.getOrNull()
}
