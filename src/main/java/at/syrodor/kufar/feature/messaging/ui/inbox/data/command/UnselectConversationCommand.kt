/*
 * Removes the given conversation's ID from the shared selection and leaves selection mode
 * unchanged.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox.data.command

internal class UnselectConversationCommand {

    suspend fun execute(
        data: SelectConversationData
    ) {

        bus.op {
            selectedConversationIds.remove(data.id)
        }
    }
}
