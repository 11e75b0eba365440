/*
 * Loads the next page of a conversation's messages, but only when at least 30 messages are already
 * stored and no sync is running or failed. It reads the conversation and its messages from
 * conversationRepositoryNew and takes the current sync state once from conversationRepository. It
 * then calls onSyncStarted before loadNextPage.
 */
package at.syrodor.kufar.messaging.base.data.conversation

import kotlinx.coroutines.flow.first
import kk.c_2
import kotlin.collections.o_2

internal suspend fun ConversationAlertShownTracker.loadMoreMessages(
    conversationId: String?,
    isReload: Boolean,
    onSyncStarted: suspend () -> Unit
) {
    val conversation = conversationRepositoryNew.getConversation(conversationId) ?: return
    if (conversation.isDeleted) return

    val conversationMessages = conversationRepositoryNew.getMessagesByConversation(conversation.id)
    // With 29 stored messages nothing is fetched, while 30 or more lead on to a page request.
    val shouldLoadMore = conversationMessages.size >= 30

    if (shouldLoadMore) {
        // first() takes only the current state and stops collecting, so the call does not wait on
        // later changes.
        val syncState = conversationRepository.observeSyncState(conversation.id).first()

        val isAlreadySyncing = syncState in listOf(
            ConversationSyncState.IN_PROGRESS,
            ConversationSyncState.PAGINATION_PROGRESS,
            ConversationSyncState.STARTED,
            ConversationSyncState.ERROR
        )

        // ERROR stops here in every case, while ERROR_PAGINATION is handled below.
        if (isAlreadySyncing) return

        val isSyncError = syncState == ConversationSyncState.ERROR_PAGINATION
        // A failed page load is only retried on reload
        val shouldNotSkipSync = isReload || !isSyncError

        if (shouldNotSkipSync) {
            onSyncStarted()
            conversationRepository.loadNextPage(conversation)
            if (conversationId != null) {
                o_2.s0(alerts.alertsList, c_2(8))
            }
        }
    }
}
