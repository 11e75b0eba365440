/*
 * Notice that a conversation was deleted, pairing a possibly null conversation id with the sender
 * and recipient JIDs.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

class RtmDeleteConversationInMessage(
        val conversationId: String?,
        val rtmInMessage: RtmInMessage
) : RtmMessage {
    constructor(fromJid: String, toJid: String, conversationId: String?) :
            this(conversationId, RtmInMessage(fromJid, toJid))
}
