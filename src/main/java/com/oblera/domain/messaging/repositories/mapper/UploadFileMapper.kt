/*
 * Merges uploaded attachment data into a message, matching each attachment already on the message
 * to the DTO with the same id. It copies that DTO's file, remote path and content type onto the
 * attachment, and returns the same message.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.database.model.MessageModel
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentDTO

import io.reactivex.functions.BiFunction

/**
 * Configures the attachment file in the attached message.
 */
class UploadFileMapper : BiFunction<List<AttachmentDTO>, MessageModel, MessageModel> {
    /**
     * Configure the attachment file in the attached message.
     */
    override fun apply(
        attachmentsDto: List<AttachmentDTO>,
        message: MessageModel
    ): MessageModel {
        // If attachments is null, nothing changes. If an attachment id has no matching DTO, first
        // throws NoSuchElementException and the whole apply fails.
        message.attachments?.forEach { incomingAttachment ->
            attachmentsDto.first { it.id == incomingAttachment.id }.also {
                // configureFile receives the DTO's file, and the two lookups below set the remote
                // path and content type from the same matching DTO.
                incomingAttachment.configureFile(it.file)
            }
            attachmentsDto.first { it.id == incomingAttachment.id }.also {
                incomingAttachment.remotePath = it.remotePath
            }
            attachmentsDto.first { it.id == incomingAttachment.id }.also {
                incomingAttachment.contentType = it.contentType
            }
        }
        // This is the same message instance, mutated in place, not a copy.
        return message
    }
}
