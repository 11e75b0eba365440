/*
 * Notice that the partner received a message. It carries the message text, direction, URI and
 * conversation id, and the JIDs are wrapped in an RtmInMessage.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

class RtmPartnerReceivedInMessage(
        val message: String?,
        val direction: String?,
        val messageUri: String,
        val conversationId: String?,
        val rtmInMessage: RtmInMessage
) : RtmMessage {
    constructor(fromJid: String?, toJid: String?, direction: String?,
                messageUri: String, message: String?, conversationId: String?) : this(
            message, direction, messageUri, conversationId, RtmInMessage(fromJid, toJid)
    )

    /**
     * A blank or whitespace-only URI counts as missing; messageUri itself cannot be null.
     */
    val hasMessageUri: Boolean
        get() = messageUri.isNotBlank()
}
