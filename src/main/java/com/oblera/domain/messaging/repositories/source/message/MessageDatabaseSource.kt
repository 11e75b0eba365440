package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.usecases.CloseSession
import m.c.h_2
import m.c.z

/**
 * Closing the session is inherited, so every database source must also support it.
 */
interface MessageDatabaseSource : CloseSession {

    fun getMessagesFromDatabase(request: ConversationRequest): h_2<List<MessageModel>>

    fun markMessageAsReadInDatabase(messageId: String): z<Optional<Boolean>>

    /**
     * The status is passed as an int reference, not as a typed value.
     */
    fun updateAttachmentStatus(message: MessageModel, attachment: Attachment, statusReference: Int): z<Optional<Boolean>>

    fun getIdleMessages(request: ConversationRequest): z<Optional<List<MessageModel>>>

    /**
     * Attachments left with a permission error are put back to idle for the given conversation.
     */
    fun updateAttachmentStatusWithErrorPermissionAsIdle(request: ConversationRequest): h_2<Optional<Unit>>

    /**
     * Deletion is by numeric row id, unlike the string ids used elsewhere.
     */
    fun deleteMessage(id: Long): z<Optional<Boolean>>
}
