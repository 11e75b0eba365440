package at.syrodor.chat.features.conversation.usecase

import at.syrodor.chat.base.data.conversation.ConversationRepository2
import at.syrodor.chat.base.data.conversation.ConversationSyncState
import at.syrodor.chat.base.data.MessageFlow
import at.syrodor.chat.base.dto.Message.Status
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Emits the date of the last incoming message of the conversation.
 * When the conversation has a server id, waits for its sync to finish or fail first.
 */
class GetNewMessagesDividerDateUseCase(
    private val messageFlow: MessageFlow,
    private val conversationRepository: ConversationRepository2,
) {
    operator fun invoke(
        serverId: String?,
        localConversationId: String,
    ): Flow<ZonedDateTime> = flow {
        // Without a server id there is no sync to wait for. Otherwise this suspends until sync
        // reaches FINISHED or ERROR, so a failed sync still proceeds.
        serverId?.let {
            conversationRepository
                .observeSyncState(localConversationId)
                .first { it == ConversationSyncState.FINISHED || it == ConversationSyncState.ERROR }
        }

        // Reads only the first snapshot of messages, so the flow emits at most once. Nothing is
        // emitted when the snapshot is null, holds no incoming message, or its last incoming
        // message has no time.
        messageFlow
            .observeMessages(localConversationId)
            .first()
            ?.lastOrNull { it.status == Status.INCOMING }
            ?.time?.let { time ->
                emit(time)
            }
    }
}
