/*
 * Builds the message body of a create-conversation request. An empty attribute map is replaced by
 * null, and attachments are turned into request attachments.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request

import com.oblera.domain.messaging.database.model.AttachmentModel
import com.oblera.domain.messaging.repositories.source.message.request.MessageAttachmentApiRequest
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull

internal class CreateConversationMessageApiRequest(
    val type: String,
    val clientMessageId: String,
    val text: String? = null,
    typeAttributes: Map<String, String>? = null,
    attachments: List<AttachmentModel>? = null
) {
    /**
     * An attribute map with no entries is sent as null, so only maps that hold attributes are
     * kept.
     */
    val typeAttributes: Map<String, String>? = if (typeAttributes.isNotEmpty()) typeAttributes else null
    /**
     * Attachments missing a remote path or content type are dropped first, which lets the non-null
     * assertions in the map step hold; a null list stays null.
     */
    val attachments = attachments?.filter {
        it.remotePath.isNotNull() && it.contentType.isNotNull()
    }?.map {
        MessageAttachmentApiRequest(it.remotePath!!, it.contentType!!)
    }
}
