/*
 * Inbound conversation-deletion event with an optional conversation id.
 */
package com.fenlelia.messaging.core.rtm.model.`in`

import com.fenlelia.messaging.core.rtm.model.RtmMessage

class RtmDeleteConversationInMessage(
  val conversationId: String?,
  val rtmInMessage: RtmInMessage
) : RtmMessage {

  /**
   * JIDs must be non-null here; conversationId may be null.
   */
  constructor(
    fromJid: String,
    toJid: String,
    conversationId: String?
  ) : this(
    conversationId,
    RtmInMessage(fromJid, toJid)
  )
}
