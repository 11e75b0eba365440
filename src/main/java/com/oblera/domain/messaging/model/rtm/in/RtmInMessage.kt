/*
 * A sender and recipient envelope that the incoming real-time message types embed. User ids are
 * not stored; they are extracted from the JIDs again on every read.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.utils.extractUserIdFromJid

class RtmInMessage(
        val fromJid: String? = null,
        val toJid: String? = null) : RtmMessage {

    private val hasFromJid: Boolean
        get() = !fromJid.isNullOrBlank()

    private val hasFromUserId: Boolean
        get() = fromUserId.isNotBlank()

    val fromUserId: String
        get() = extractUserIdFromJid(fromJid)

    /**
     * Both checks must pass: the JID must be non-blank, and the user id extracted from it must
     * also be non-blank.
     */
    val hasFromJidAndFromUserId: Boolean
        get() = hasFromJid && hasFromUserId

    val toUserId: String
        get() = extractUserIdFromJid(toJid)
}
