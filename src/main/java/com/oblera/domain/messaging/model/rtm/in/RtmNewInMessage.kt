/*
 * A newly arrived chat message. The only public constructor takes raw JIDs and the message fields,
 * wraps the JIDs in an RtmInMessage, and reorders the arguments for the private primary
 * constructor.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

class RtmNewInMessage private constructor(
        val rtmInMessage: RtmInMessage,
        val message: String?,
        val direction: String?,
        val messageUri: String?,
        val conversationId: String?
) : RtmMessage {

    constructor(fromJid: String?, toJid: String?, direction: String?,
                messageUri: String, message: String?, conversationId: String?) : this(
            RtmInMessage(fromJid, toJid),
            message, direction, messageUri, conversationId
    )
}
