/*
 * Adds the given conversation's ID to the shared selection through the bus.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox.data.command

internal class SelectConversationCommand {

    suspend fun execute(data: SelectConversationData) {
        bus.op {
            selectedConversationIds.add(data.id)
        }
    }
}
