/*
 * Leaves selection mode and empties the selected IDs in one bus operation.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox.data.command

internal object ClearConversationsSelectionCommand {

    suspend fun execute() {
        bus.op {
            selectionMode = false
            selectedConversationIds.clear()
        }
    }
}
