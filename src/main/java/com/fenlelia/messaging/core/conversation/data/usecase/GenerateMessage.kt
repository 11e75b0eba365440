/*
 * Builds an outgoing message from text, an optional template id and optional files, then passes it
 * to the message DAO to insert or update. executeSuspend first resolves the conversation through
 * the extractor. If that gives null, nothing is stored and null is returned. Each file becomes an
 * attachment with a random id and a MIME type taken from its path. generateMessage then picks the
 * message type and gets a date that places the message after the conversation's latest one.
 * execute is a shortcut with no template and a non-draft message.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.attachment.data.AttachmentMimeTypes
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.InsertMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import java.io.File
import java.util.UUID

internal class GenerateMessage(
    private val attachmentMimeTypes: AttachmentMimeTypes,
    private val insertMessageDAO: InsertMessageDAO,
    private val conversationExtractor: ConversationExtractor,
    private val newMessageTimestampId: GenerateNewMessageTimestampId,
) {

    suspend fun execute(
        text: String,
        attachments: List<File>? = null,
        ad: ConversationRequest,
        ownAdInfo: CreateConversationData? = null,
    ): MessageModel? {
        return executeSuspend(text, null, attachments, ad, ownAdInfo)
    }

    suspend fun executeSuspend(
        text: String,
        templateId: String?,
        attachments: List<File>?,
        conversationRequest: ConversationRequest,
        ownAdInfo: CreateConversationData? = null,
        isDraft: Boolean = false,
    ): MessageModel? {
        // The conversation id on the new message comes from here, so a conversation must be
        // resolvable before anything is written.
        val conversation = conversationExtractor.execute(conversationRequest, ownAdInfo) ?: return null

        return insertMessageDAO.insertOrUpdateMessage(
            generateMessage(
                text = text,
                templateId = templateId,
                attachments = attachments?.takeIf { it.isNotEmpty() }?.map {
                    AttachmentModel(
                        id = UUID.randomUUID().toString(),
                        file = it,
                        contentType = attachmentMimeTypes.fromPath(it.path),
                    )
                } as? ArrayList<AttachmentModel>,
                conversationId = conversation.id,
                isDraft = isDraft,
            ),
        )
    }

    private suspend fun generateMessage(
        text: String,
        templateId: String?,
        attachments: ArrayList<AttachmentModel>?,
        conversationId: Long,
        isDraft: Boolean,
    ): MessageModel {
        // Attachments take precedence over a template; only the first attachment's content type
        // decides between IMAGE and FILE.
        val type = if (attachments != null) {
            if (attachmentMimeTypes.isImage(attachments.firstOrNull()?.contentType)) {
                "IMAGE"
            } else {
                "FILE"
            }
        } else {
            // This runs only when there are no attachments. For example, templateId "t1" with no
            // files gives "TEMPLATE", and null with no files gives "TEXT".
            templateId?.let { "TEMPLATE" } ?: "TEXT"
        }
        // The metadata is set whenever a template id exists, even if attachments made the type
        // IMAGE or FILE.
        val metadata = templateId?.let { mapOf("templateId" to templateId) }
        // This is the conversation's last message date plus a fixed offset, so the new message
        // sorts after every existing one.
        val date = newMessageTimestampId.execute(conversationId)

        // Every call gets a fresh random clientId and is marked unread, so two calls with the same
        // text produce two distinct messages.
        return MessageModel(
            text = text,
            receivedDate = date,
            type = type,
            status = 5,
            isRead = false,
            attachments = attachments,
            clientId = UUID.randomUUID().toString(),
            metadata = metadata,
            conversationId = conversationId,
            isDraft = isDraft,
        )
    }
}
