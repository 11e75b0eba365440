/*
 * Inbound new chat message: text, direction, URI, conversation id and wrapped JIDs.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

class RtmNewInMessage private constructor(
  val rtmInMessage: RtmInMessage,
  val message: String?,
  val direction: String?,
  val messageUri: String,
  val conversationId: String?
) : RtmMessage {

  /**
   * Public entry point; message comes after messageUri here, unlike in the private constructor.
   */
  constructor(
    fromJid: String?,
    toJid: String?,
    direction: String?,
    messageUri: String,
    message: String?,
    conversationId: String?
  ) : this(
    RtmInMessage(fromJid, toJid),
    message,
    direction,
    messageUri,
    conversationId
  )
}
