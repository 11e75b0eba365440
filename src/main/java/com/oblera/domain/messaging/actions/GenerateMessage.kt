package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.action.ConversationExtractor
import com.oblera.domain.messaging.action.GenerateNewMessageTimestampId
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO
import com.oblera.domain.messaging.database.model.AttachmentModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single
import java.io.File
import java.util.UUID

/**
 * Stores a new outgoing message in the conversation of the request, which is made (with its
 * partner) when the database has none yet; empty when no conversation can be found or made. The
 * message is created (status 5, not yet sent), sorts after every stored message of its conversation
 * and has a client id of its own. With files it is an IMAGE message when the first file is an
 * image and a FILE message otherwise, with a template a TEMPLATE message, else a TEXT message.
 */
@Mockable
open class GenerateMessage(
    private val contentTypeProvider: ContentTypeProvider,
    private val insertMessageDAO: InsertMessageDAO,
    private val conversationExtractor: ConversationExtractor,
    private val newMessageTimestampId: GenerateNewMessageTimestampId
) {

    fun execute(
        text: String,
        templateId: String?,
        files: List<File>?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?
    ): Single<Optional<MessageModel>> =
        conversationExtractor.execute(request, createConversationData).flatMap { conversation ->
            conversation.flatMapOptionalSingleIfPresent {
                insertMessageDAO.executeSingle(generateMessage(text, templateId, files, it.id))
            }
        }

    private fun generateMessage(text: String, templateId: String?, files: List<File>?, conversationId: Long): MessageModel {
        val attachments = files?.takeIf { it.isNotEmpty() }?.map {
            AttachmentModel(UUID.randomUUID().toString(), it, contentTypeProvider.getMimeTypeFromExtension(it.path))
        }
        val type = when {
            attachments != null -> if (contentTypeProvider.isImage(attachments.firstOrNull()?.contentType)) "IMAGE" else "FILE"
            templateId != null -> "TEMPLATE"
            else -> "TEXT"
        }
        return MessageModel(
            text = text,
            type = type,
            typeAttributes = templateId?.let { mapOf("templateId" to it) },
            status = 5,
            timestampFromMessageServerId = newMessageTimestampId.execute(conversationId),
            conversation = conversationId,
            attachments = attachments,
            clientId = UUID.randomUUID().toString()
        )
    }
}
