/*
 * Builds the message part of a create-conversation request and normalizes its optional inputs. An
 * empty typeAttributes map becomes null. Attachments become MessageAttachmentApiRequest entries
 * only when they have both a remote path and a content type.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.request

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.MessageAttachmentApiRequest

internal class CreateConversationMessageApiRequest(
    val type: String,
    val clientMessageId: String,
    val text: String? = null,
    typeAttributes: Map<String, String>? = null,
    attachments: List<AttachmentModel>? = null,
) {
    /**
     * For example, both emptyMap() and null give null here, so an empty map is treated the same as
     * no attributes.
     */
    val typeAttributes: Map<String, String>? = when {
        typeAttributes?.isNotEmpty() == true -> typeAttributes
        else -> null
    }

    /**
     * Attachments with an empty or missing remotePath or contentType are dropped; the later !!
     * relies on this filter.
     */
    val attachments: List<MessageAttachmentApiRequest>? =
        attachments?.filter { !it.remotePath.isNullOrEmpty() && !it.contentType.isNullOrEmpty() }
            ?.map { attachment ->
                MessageAttachmentApiRequest(
                    path = attachment.remotePath!!,
                    contentType = attachment.contentType!!,
                )
            }
}
