/*
 * Folds one merged emission into the InboxStateHolder. It publishes the holder's state on every
 * call, even for a value of an unmatched type.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox

import at.syrodor.kufar.feature.messaging.ui.inbox.data.InboxItemState
import at.syrodor.kufar.feature.messaging.ui.inbox.data.InboxStateHolder
import at.syrodor.kufar.messaging.base.backend.websocket.core.WebSocket
import at.syrodor.kufar.messaging.base.data.inbox.InboxSyncState
import summary.ConversationSummary

internal class InboxStateCollector(private val holder: InboxStateHolder) {
    suspend operator fun invoke(value: Any) {
        when (value) {
            is InboxSyncState -> holder.syncState = value
            is WebSocket.State -> {
                holder.socketState = value
                // Every CONNECTED emission starts an inbox sync.
                if (value == WebSocket.State.CONNECTED) holder.inboxSyncer.sync()
            }
            is List<*> -> {
                val summaries = value.filterIsInstance<ConversationSummary>()
                // Drops selections whose conversation is gone. For example, selected {a,b} with
                // summaries for a and c leaves {a}.
                holder.selectedIds = holder.selectedIds
                    .filter { id -> summaries.any { it.id == id } }
                    .toSet()
                // Edit mode per item follows the pruned selection, so this must run after pruning.
                holder.items = summaries.map {
                    InboxItemState(
                        isEditMode = holder.selectedIds.contains(it.id),
                        conversationSummary = it
                    )
                }
            }
        }
        holder.publishState()
    }
}
