/*
 * For a message with an attachment and a server id, reloads the stored copy by server id. If that
 * copy still has an attachment, it asks UpdateMessageDAO to mark the passed message's attachment
 * idle if invalid; otherwise it re-emits the loaded optional. Messages without an attachment or a
 * server id come back unchanged, wrapped in an Optional.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import io.reactivex.Single

class ValidateAttachmentStatus(private val messageDAO: GetMessageDAO,
                               private val updateMessageDAO: UpdateMessageDAO){

    fun execute(message: MessageModel): Single<Optional<MessageModel>> {
        return if (!message.nonHasAttachment() && message.hasServerId())
            // The non-null assertion relies on the hasServerId check just above.
            messageDAO.executeSingle(message.messageServerId!!).flatMap {
                it.flatMapOptionalSingleIfPresent<MessageModel> { updatedMessage ->
                    if (updatedMessage.hasAttachment())
                        // The message passed to this method goes to the update, not the reloaded
                        // copy.
                        updateMessageDAO.markAttachmentAsIdleIfInvalid(message)
                    else it.toSingle()
                }
            }
        else
            Optional.ofNullableSingle(message)
    }

}
