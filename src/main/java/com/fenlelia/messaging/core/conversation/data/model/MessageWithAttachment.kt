package com.fenlelia.messaging.core.conversation.data.model

import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.oblera.domain.messaging.model.message.Message

/**
 * A message of the messaging core with the attachments it carries (none for a plain text).
 */
interface MessageWithAttachment : Message {

    val attachments: List<Attachment>?

    override fun hasAttachment(): Boolean = attachments != null

    fun nonHasAttachment(): Boolean = !hasAttachment()
}
