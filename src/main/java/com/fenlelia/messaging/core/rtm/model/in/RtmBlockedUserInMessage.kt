/*
 * Inbound block-status event for a partner, with sender and recipient JIDs wrapped in an
 * RtmInMessage.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage
import com.bumptech.glide.c_2

class RtmBlockedUserInMessage(
  val partnerId: String?,
  val isBlocked: Boolean,
  val rtmInMessage: RtmInMessage
) : RtmMessage {

  /**
   * Wraps fromJid and toJid in a new RtmInMessage.
   */
  constructor(
    fromJid: String?,
    toJid: String?,
    partnerId: String?,
    isBlocked: Boolean
  ) : this(
    partnerId,
    isBlocked,
    RtmInMessage(fromJid, toJid)
  )

  // User id extracted from the partner JID
  val blockedUserId: String?
    get() = c_2.l(partnerId)

  /**
   * False when the derived id is null or blank.
   */
  val hasBlockedUserId: Boolean
    get() = !blockedUserId.isNullOrBlank()
}
