/*
 * Marks paging as in progress and rebuilds the displayed messages from the stored raw messages,
 * writing both into the shared data state.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.data.command

import at.syrodor.kufar.feature.messaging.ui.conversation.data.ConversationData
import at.syrodor.kufar.feature.messaging.ui.conversation.data.ConversationDataStore
import kotlinx.coroutines.flow.update

internal suspend fun applyConversationPagination(store: ConversationDataStore) {
    // Any other kind of state leaves everything untouched, flags included.
    val currentData = store.dataState.value as? ConversationData
    
    if (currentData != null) {
        // The flags are set on the store first and then copied into the new state, so it always
        // gets isLoadingMore = true and hasNoMorePages = false.
        store.isLoadingPage = true
        store.hasNoMorePages = false
        // Maps the raw messages from the snapshot read above; the update keeps any state that is
        // no longer ConversationData as it is.
        val mappedMessages = store.mapMessages(currentData.rawMessages)

        // Only the message list and paging flags change; all other fields keep their current values
        store.dataState.update { current ->
            (current as? ConversationData)?.copy(
                isLoadingMore = store.isLoadingPage,
                hasNoMorePages = store.hasNoMorePages,
                messages = mappedMessages
            ) ?: current
        }
    }
}
