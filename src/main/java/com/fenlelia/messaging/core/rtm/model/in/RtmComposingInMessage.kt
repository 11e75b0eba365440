/*
 * Inbound typing-indicator event for an item, with its JIDs held in an RtmInMessage.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

class RtmComposingInMessage private constructor(
  val itemId: String?,
  val rtmInMessage: RtmInMessage,
  val isTyping: Boolean
) : RtmMessage {

  /**
   * Only public constructor; JIDs and itemId must be non-null.
   */
  constructor(
    fromJid: String,
    toJid: String,
    itemId: String,
    isTyping: Boolean
  ) : this(
    itemId,
    RtmInMessage(fromJid, toJid),
    isTyping
  )

  val hasFromJidAndFromUserId: Boolean
    get() = rtmInMessage.hasFromJidAndFromUserId

  /**
   * Null or blank itemId gives false.
   */
  val hasItemId: Boolean
    get() = !itemId.isNullOrBlank()
}
