/*
 * Takes a ConversationRequest, stores it on the SystemMessagePresenter, then reports one
 * SystemMessageEvent through the presenter's tracker, built from the request's ids and the
 * presenter's message.
 */
package com.fenlelia.messaging.core.conversation.ui.systemmessage

import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.google.android.gms.internal.measurement.x3_2
import events.SystemMessageEvent

internal class ConversationRequestLambda(
   private val presenter: SystemMessagePresenter
): Function1<ConversationRequest, Unit> {
   override fun invoke(conversationRequest: ConversationRequest) {
      // Assigned before tracking, so the presenter keeps the request even if tracking throws.
      presenter.conversationRequest = conversationRequest
      presenter.tracker.track(
         SystemMessageEvent(
            messageId = presenter.message.messageServerId,
            itemType = conversationRequest.itemType,
            itemId = conversationRequest.itemId,
            partnerId = conversationRequest.partnerId,
            conversationId = conversationRequest.conversationId,
            0,
            6,
            messageText = x3_2.s(presenter.message),
            buttonLabel = presenter.message.typeAttributes?.get("label"),
            buttonLink = presenter.message.typeAttributes?.get("link")
         )
      )
   }
}
