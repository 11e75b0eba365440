/*
 * Lets a message derive hasAttachment from its attachments list through isNotNull, with
 * nonHasAttachment as the negation.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.utils.isNotNull

interface MessageWithAttachment : Message {

    val attachments: List<Attachment>?

    override fun hasAttachment(): Boolean = attachments.isNotNull()

    fun nonHasAttachment(): Boolean = !hasAttachment()
}
