/*
 * Signals whether a partner is typing on an item. The public constructor builds the RtmInMessage
 * from raw JIDs, and the validity checks either delegate to that envelope or inspect itemId.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

class RtmComposingInMessage private constructor(
        val itemId: String?,
        val rtmInMessage: RtmInMessage,
        val isTyping: Boolean
) : RtmMessage {
    constructor(fromJid: String, toJid: String, itemId: String, isTyping: Boolean) :
            this(itemId, RtmInMessage(fromJid, toJid), isTyping)

    val hasFromJidAndFromUserId: Boolean
        get() = rtmInMessage.hasFromJidAndFromUserId

    val hasItemId: Boolean
        get() = !itemId.isNullOrBlank()
}
