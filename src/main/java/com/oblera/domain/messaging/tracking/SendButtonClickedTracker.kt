/*
 * Records a tap on the conversation send button as an engagement event with a click action and
 * send intent. trackEvent reads the session id and fills the JSON from tracker.update with the
 * message object, schema, target, origin, provider, actor and fixed labels, then calls track.
 * sendButtonClickedObject builds the message object, links it to the classified ad and lists every
 * template the event carries.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.tracking.events.SendButtonClickedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_256_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideSendButtonClickedEventTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
): MessagingTracker<SendButtonClickedEvent> =
    object : MessagingTracker<SendButtonClickedEvent>(SendButtonClickedEvent::class.java) {
        override fun trackEvent(event: SendButtonClickedEvent) {
            val actorId = sessionProvider().id
            tracker.update { json, _ ->
                json.apply {
                    sendButtonClickedObject(
                        tracker = tracker,
                        clientMessageId = event.clientMessageId,
                        itemId = event.itemId,
                        messageTemplateList = event.messageTemplateList
                    )
                    schema(SCHEMA_256_ENGAGEMENT)
                    target(tracker = tracker, userId = event.partnerId)
                    origin(tracker = tracker, conversationId = event.conversationId)
                    // Explicit provider value, as in the template click tracker.
                    provider("Provider")
                    actor(tracker = tracker, userId = actorId)
                    addProperty("name", "User click in send button reply conversation")
                    addProperty("@type", "Engagement")
                    addProperty("action", "Click")
                    addProperty("intent", "Send")
                }
            }.track()
        }
    }

/**
 * messageTemplateList is non-null; an empty list still adds "templates" as an empty array.
 */
fun JsonObject.sendButtonClickedObject(
    tracker: PulseTracker,
    clientMessageId: String?,
    itemId: String?,
    messageTemplateList: List<MessageTemplate>
) = add("object", JsonObject().apply {
    // Written even when clientMessageId is null, which Gson stores as JSON null.
    addProperty("clientMessageId", clientMessageId)
    addProperty("@type", "Message")
    add("inReplyTo", JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("classified", itemId))
        addProperty("@type", "ClassifiedAd")
    })
    // Entries follow the list order: two templates at positions 1 and 2 give a two-element array
    // in that order, each with its own id, text, position and analyzedObject.
    add("templates", JsonArray().apply {
        messageTemplateList.forEach {
            add(JsonObject().apply {
                addProperty("@type", "MessageTemplate")
                addProperty("templateId", it.id)
                addProperty("templateText", it.text)
                addProperty("templatePosition", it.position)
                add("analyzedObject", JsonObject().apply {
                    // Each entry gets analyzedObject whether or not its analyzedMessageId is set.
                    addProperty("@id", tracker.createIdentifier("message", it.analyzedMessageId))
                    addProperty("@type", "Message")
                })
            })
        }
    })
})
