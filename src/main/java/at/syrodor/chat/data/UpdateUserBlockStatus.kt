package at.syrodor.chat.data

import java.util.concurrent.CancellationException

/**
 * Updates user block status locally first, then on the server; the local change is rolled back if the server call fails
 *
 * @param conversationLocalId Local conversation ID
 * @param isBlocked New block status (true = blocked, false = unblocked)
 * @param apiCall Lambda that calls the appropriate API method (blockUser or unblockUser)
 * @return Success or failure result
 */
private suspend fun ChatCoreRepositoryImpl.updateUserBlockStatus(
    conversationLocalId: String,
    isBlocked: Boolean,
    apiCall: suspend (Long) -> Any,
): ConnectResult<Unit> {
    val conversation = try {
        conversationDao.findConversationByLocalId(conversationLocalId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return errorHandler.mapException(e)
    } ?: return errorHandler.conversationNotFound()

    // Blocking needs a server-side conversation, so unsynced ones fail before any local change.
    if (conversation.serverId == null) {
        return errorHandler.failureWithMessage("Conversation not synced to server")
    }

    // Store previous state for rollback
    val previousState = conversation.user.blocked

    // Update local participant block status
    try {
        // The local change is applied before the API call, so the UI reflects it immediately.
        conversationDao.updateParticipantMeBlocked(conversationLocalId, isBlocked)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return errorHandler.mapException(e)
    }

    // Call API and handle failure
    return when (val result = networkCallExecutor.makeApiCall { updateBlockStatusCall(apiCall, conversation) }) {
        is FailureResult -> {
            // Rollback local change on failure
            try {
                // Restores the value read before the update; if this also fails, the rollback
                // error is returned instead of the API error.
                conversationDao.updateParticipantMeBlocked(conversationLocalId, previousState)
            } catch (e: CancellationException) {
                throw e
            } catch (rollbackError: Exception) {
                return errorHandler.mapException(rollbackError)
            }
            // Reached only after a successful rollback, reporting the original API failure.
            errorHandler.mapWrapper(result.error)
        }
        else -> ConnectResult.Success(Unit)
    }
}
