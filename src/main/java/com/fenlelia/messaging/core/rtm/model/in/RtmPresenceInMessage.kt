/*
 * Inbound presence update; isAvailable maps to a status string.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

data class RtmPresenceInMessage(
  val isAvailable: Boolean,
  val rtmInMessage: RtmInMessage
) : RtmMessage {

  constructor(
    fromJid: String,
    toJid: String,
    isAvailable: Boolean
  ) : this(
    isAvailable,
    RtmInMessage(fromJid, toJid)
  )

  val hasFromJid: Boolean
    get() = !rtmInMessage.fromJid.isNullOrBlank()

  /**
   * isNotEmpty here, so a whitespace-only id still counts.
   */
  val hasFromUserId: Boolean
    get() = rtmInMessage.fromUserId.isNotEmpty()

  val hasUserStatus: Boolean
    get() = userStatus.isNotEmpty()

  /**
   * Both outcomes are non-empty, so hasUserStatus is always true.
   */
  val userStatus: String
    get() = if (isAvailable) "connected" else "disconnected"
}
