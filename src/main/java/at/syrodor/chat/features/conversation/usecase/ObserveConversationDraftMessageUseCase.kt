/*
 * Builds UI draft state from a draft message flow and a version flow. combine starts emitting once
 * both flows have produced a value. After that it emits on every change of either flow, pairing
 * the latest message with the latest version.
 */
package at.syrodor.chat.features.conversation.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.ConversationDraftMessageState
import unnamed.UserMessageModel

/**
 * Use case for observing conversation draft messages.
 *
 * Maps draft messages to UI state models.
 */
class ObserveConversationDraftMessageUseCase(
    private val attachmentMapper: AttachmentMapper,
) {
    operator fun invoke(
        draftMessage: Flow<UserMessageModel>,
        draftVersion: Flow<Int>,
    ): Flow<ConversationDraftMessageState> =
        combine(draftMessage, draftVersion) { message, version -> message.toDraftMessageState(version) }

    /**
     * The version passes through unchanged alongside localId and text, and only the attachments go
     * through attachmentMapper.
     */
    private fun UserMessageModel.toDraftMessageState(version: Int): ConversationDraftMessageState {
        return ConversationDraftMessageState(
            version = version,
            localId = localId,
            text = text,
            attachments = attachmentMapper.mapAttachments(attachments)
        )
    }
}
