/*
 * A user's presence, stored as a boolean and turned into a status string only when userStatus is
 * read.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

data class RtmPresenceInMessage(
        val isAvailable: Boolean,
        val rtmInMessage: RtmInMessage
) : RtmMessage {

    constructor(fromJid: String, toJid: String, isAvailable: Boolean) : this(isAvailable,
            RtmInMessage(fromJid, toJid))

    val hasFromJid: Boolean
        get() = !rtmInMessage.fromJid.isNullOrBlank()

    val hasFromUserId: Boolean
        get() = rtmInMessage.fromUserId.isNotEmpty()

    /**
     * Always true, because userStatus is one of two fixed non-empty strings.
     */
    val hasUserStatus: Boolean
        get() = userStatus.isNotEmpty()

    val userStatus: String
        get() = if (isAvailable) "connected" else "disconnected"
}
