/*
 * Inbound partner-received event with message fields and wrapped JIDs.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

class RtmPartnerReceivedInMessage(
  val message: String?,
  val direction: String?,
  val messageUri: String,
  val conversationId: String?,
  val rtmInMessage: RtmInMessage
) : RtmMessage {

  /**
   * JIDs first, message after messageUri; the primary constructor takes a prebuilt RtmInMessage
   * instead.
   */
  constructor(
    fromJid: String?,
    toJid: String?,
    direction: String?,
    messageUri: String,
    message: String?,
    conversationId: String?
  ) : this(
    message,
    direction,
    messageUri,
    conversationId,
    RtmInMessage(fromJid, toJid)
  )

  /**
   * Only empty or whitespace messageUri gives false.
   */
  val hasMessageUri: Boolean
    get() = messageUri.isNotBlank()
}
