/*
 * Sets the event type to 1 on the given builder and returns what setType returns, for use wherever
 * a builder-to-builder function is expected.
 */
package com.fenlelia.messaging.core.inbox.ui

import tracking.MessagingBaseEventBuilder

internal object InboxViewModelUnblockUser2 : (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder {
  override fun invoke(eventBuilder: MessagingBaseEventBuilder): MessagingBaseEventBuilder =
    eventBuilder
      .setType(1)
}
