package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage
import com.bumptech.glide.c_2

/**
 * Both JIDs default to null, so an empty envelope reports no sender.
 */
class RtmInMessage(
  val fromJid: String? = null,
  val toJid: String? = null
) : RtmMessage {

  private val hasFromJid: Boolean
    get() = !fromJid.isNullOrBlank()

  /**
   * Checks the extracted id rather than the JID itself, since a non-blank JID can still yield a
   * blank id.
   */
  private val hasFromUserId: Boolean
    get() = !fromUserId.isBlank()

  // User id extracted from the sender JID
  val fromUserId: String
    get() = c_2.l(fromJid)

  val hasFromJidAndFromUserId: Boolean
    get() = hasFromJid && hasFromUserId

  // User id extracted from the recipient JID
  val toUserId: String
    get() = c_2.l(toJid)
}
