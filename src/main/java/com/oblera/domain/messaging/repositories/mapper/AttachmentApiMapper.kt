/*
 * Builds attachment models for a message from the API attachment results. If the message already
 * holds an attachment list, that list is returned instead.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.database.model.AttachmentModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import java.util.UUID
import io.reactivex.functions.BiFunction

class AttachmentApiMapper : BiFunction<MessageModel, List<AttachmentApiResult>, List<AttachmentModel>> {

    override fun apply(messageModel: MessageModel, attachmentsApiResult: List<AttachmentApiResult>): List<AttachmentModel> {
        // Any non-null list on the model wins, even an empty one, and the API results are then
        // ignored.
        return messageModel.attachments
                ?: attachmentsApiResult.map { attachmentApiResult ->
                    AttachmentModel(UUID.randomUUID().toString()).let {
                        it.status = 5
                        it.contentType = attachmentApiResult.contentType
                        it.remotePath = attachmentApiResult.path
                        it
                    }
                }
    }

}
