/*
 * Changes attachment statuses through MessagingAgent. One call flags a single attachment of a
 * message as a permission error, and the other resets such errors back to idle for a conversation
 * request.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Maybe
import io.reactivex.Single

class UpdateAttachmentStatus(private val messagingAgent: MessagingAgent) {

    fun markAsErrorPermission(message: MessageModel, attachment: Attachment): Single<Optional<Boolean>> {
        return messagingAgent.updateAttachmentStatus(
            message,
            attachment,
            6 // permission error status
        )
    }

    /**
     * Takes a request rather than a message, so the agent decides which attachments are reset.
     */
    fun updateErrorPermissionAsIdle(request: ConversationRequest): Maybe<Optional<Unit>> {
        return messagingAgent.updateAttachmentStatusWithErrorPermissionAsIdle(request)
    }
}
