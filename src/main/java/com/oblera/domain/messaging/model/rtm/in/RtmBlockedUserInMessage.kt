/*
 * A block or unblock notice about a partner. The sender and recipient JIDs are wrapped in an
 * RtmInMessage, and the blocked user id is derived from the partner JID each time it is read.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.utils.extractUserIdFromJid

class RtmBlockedUserInMessage(
        val partnerId: String?,
        val isBlocked: Boolean,
        val rtmInMessage: RtmInMessage
) : RtmMessage {
    constructor(fromJid: String?, toJid: String?, partnerId: String?, isBlocked: Boolean) :
            this(partnerId, isBlocked, RtmInMessage(fromJid, toJid))

    val blockedUserId: String?
        get() = extractUserIdFromJid(partnerId)

    val hasBlockedUserId: Boolean
        get() = !blockedUserId.isNullOrBlank()
}
