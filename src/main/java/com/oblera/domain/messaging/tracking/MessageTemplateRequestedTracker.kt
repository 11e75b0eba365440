/*
 * Records that the user asked for message templates, as a Request event on SCHEMA_238_TRACKER.
 * trackEvent reads the session id and fills the JSON from tracker.update with the template object,
 * schema, target, origin, default provider, actor, name and type, then calls track.
 * requestTemplateListObject builds the nested object that links the request to the classified ad
 * and, when it is known, to the analyzed message.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.MessageTemplateRequestedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideMessageTemplateRequestedTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
): MessagingTracker<MessageTemplateRequestedEvent> =
    object : MessagingTracker<MessageTemplateRequestedEvent>(MessageTemplateRequestedEvent::class.java) {
        override fun trackEvent(event: MessageTemplateRequestedEvent) {
            val actorId = sessionProvider().id
            tracker.update { json, _ ->
                json.apply {
                    // Only analyzedMessageId and itemId are passed, so the object carries no
                    // template id, text or position.
                    requestTemplateListObject(
                        tracker = tracker,
                        analyzedMessageId = event.analyzedMessageId,
                        itemId = event.itemId
                    )
                    schema(SCHEMA_238_TRACKER)
                    target(tracker = tracker, userId = event.partnerId)
                    origin(tracker = tracker, conversationId = event.conversationId)
                    // Uses provider's default argument.
                    provider()
                    actor(tracker = tracker, userId = actorId)
                    addProperty("name", "Request template")
                    addProperty("@type", "Request")
                }
            }.track()
        }
    }

fun JsonObject.requestTemplateListObject(
    tracker: PulseTracker,
    analyzedMessageId: String? = null,
    itemId: String? = null
) = add("object", JsonObject().apply {
    addProperty("@type", "MessageTemplate")
    // analyzedObject is skipped when analyzedMessageId is null, so such a request yields an object
    // with just @type and inReplyTo.
    analyzedMessageId?.let {
        add("analyzedObject", JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("message", analyzedMessageId))
            addProperty("@type", "Message")
        })
    }
    // inReplyTo is always present, even when itemId is null.
    add("inReplyTo", JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("classified", itemId))
        addProperty("@type", "ClassifiedAd")
    })
})
