/*
 * Resolves a conversation's server id to its local id. A stored record answers directly; otherwise
 * the conversation is fetched and stored on the IO context, and the new record's local id is
 * returned. A fetch failure comes back as a result, not an exception.
 */
package at.syrodor.chat.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.ConnectFailure
import unnamed.ConnectResult
import unnamed.ConnectSuccess
import unnamed.ConversationLocalId
import unnamed.ConversationRecord
import unnamed.ScopeContexts

internal class GetOrFetchConversationBlock(
    private val repository: ChatCoreRepositoryImpl,
    private val conversationServerId: String,
) {
suspend operator fun invoke(): ConnectResult<ConversationLocalId> {
    val errorHandler = repository.errorHandler
    // A failed local lookup counts as "not stored yet" and falls through to the fetch below
    val lookupResult: ConnectResult<ConversationRecord?> = try {
        ConnectSuccess(repository.conversationDao.findConversationById(conversationServerId))
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not turned into a lookup failure.
        throw e
    } catch (e: Exception) {
        errorHandler.toFailure(e)
    }
    val existingConv = lookupResult.getOrNull()
    if (existingConv != null) {
        return ConnectSuccess(ConversationLocalId(existingConv.localId))
    }

    val fetchResult = withContext(ScopeContexts.ioCoroutineContext(repository.dispatcherProvider)) {
        fetchAndStoreConversation(repository, conversationServerId)
    }

    // A fetch failure is returned unchanged, and on success only the id type changes.
    return when (fetchResult) {
        is ConnectSuccess -> ConnectSuccess(ConversationLocalId(fetchResult.value.localId))
        is ConnectFailure -> fetchResult
    }
}
}
