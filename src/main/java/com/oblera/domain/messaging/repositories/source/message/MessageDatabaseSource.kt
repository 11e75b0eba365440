/*
 * Declares the local-storage contract for messages and extends CloseSession; each operation
 * returns a Maybe or Single, and all but getMessagesFromDatabase wrap their result in Optional.
 */
package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Attachment
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.usecases.CloseSession
import io.reactivex.Maybe
import io.reactivex.Single

interface MessageDatabaseSource : CloseSession {

    /**
     * A Maybe lets an implementation complete without emitting any list.
     */
    fun getMessagesFromDatabase(request: ConversationRequest): Maybe<List<MessageModel>>

    fun markMessageAsReadInDatabase(messageId: String): Single<Optional<Boolean>>

    fun updateAttachmentStatus(message: MessageModel, attachment: Attachment, statusReference: Int): Single<Optional<Boolean>>

    fun getIdleMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>>

    fun updateAttachmentStatusWithErrorPermissionAsIdle(request: ConversationRequest): Maybe<Optional<Unit>>

    /**
     * Takes a Long id, unlike markMessageAsReadInDatabase, which takes a String messageId.
     */
    fun deleteMessage(id: Long): Single<Optional<Boolean>>
}
