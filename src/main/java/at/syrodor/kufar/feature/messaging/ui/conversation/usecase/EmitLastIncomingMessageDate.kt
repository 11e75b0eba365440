/*
 * Waits until the sync has ended for a conversation that has a server id, then emits the date of
 * the latest incoming message once, or emits nothing if there is none.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.usecase

import at.syrodor.ConversationMessagesSource
import at.syrodor.kufar.messaging.base.data.conversation.ConversationRepository
import at.syrodor.kufar.messaging.base.dto.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.time.ZonedDateTime

internal suspend fun FlowCollector<ZonedDateTime>.emitLastIncomingMessageDate(
    serverId: String?,
    localConversationId: String,
    conversationRepository: ConversationRepository,
    messagesSource: ConversationMessagesSource
) {
    // A conversation known to the server is read only after its sync has ended
    serverId?.run {
        // first suspends until a state passes isSyncFinished, and its result is discarded.
        conversationRepository.getSyncState(localConversationId)
            .first(::isSyncFinished)
    }

    // Only the first message list the source gives is read, and a null list or a list with no
    // incoming message ends without emitting.
    messagesSource.getMessages(localConversationId)
        .first()
        ?.lastOrNull { it.status == Message.Status.INCOMING }
        ?.date
        ?.let { emit(it) }
}
