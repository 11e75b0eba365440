/*
 * Records a click-to-send template message as an engagement event. The returned tracker's
 * trackEvent reads the session id and fills the JSON given by tracker.update with the nested
 * message object, schema, target, origin, provider, actor and fixed labels, then calls track.
 * messageTemplateClickedObject builds only that nested object, linking the message to its
 * classified ad and to the chosen template.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.MessageTemplateClickedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_256_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideMessageTemplateClickedEventTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
): MessagingTracker<MessageTemplateClickedEvent> =
    object : MessagingTracker<MessageTemplateClickedEvent>(MessageTemplateClickedEvent::class.java) {
        override fun trackEvent(event: MessageTemplateClickedEvent) {
            val actorId = sessionProvider().id
            // json.apply returns the same object, so the lambda hands back the JSON it was given,
            // now filled in.
            tracker.update { json, _ ->
                json.apply {
                    messageTemplateClickedObject(
                        tracker = tracker,
                        clientMessageId = event.clientMessageId,
                        itemId = event.itemId,
                        analyzedMessageId = event.analyzedMessageId,
                        templateId = event.templateId,
                        templateText = event.templateText,
                        templatePosition = event.templatePosition
                    )
                    schema(SCHEMA_256_ENGAGEMENT)
                    target(tracker = tracker, userId = event.partnerId)
                    origin(tracker = tracker, conversationId = event.conversationId)
                    // Passes an explicit provider value, where the request and show trackers call
                    // provider() with its default.
                    provider("Provider")
                    actor(tracker = tracker, userId = actorId)
                    addProperty("name", "User sends message by clicking template")
                    addProperty("@type", "Engagement")
                    addProperty("action", "Click")
                    addProperty("intent", "Send")
                }
            }.track()
        }
    }

/**
 * Adds an "object" entry to the receiver; with every argument set, templatePosition 2 ends up as
 * object.messageType.templatePosition = 2.
 */
fun JsonObject.messageTemplateClickedObject(
    tracker: PulseTracker,
    clientMessageId: String?,
    itemId: String?,
    analyzedMessageId: String? = null,
    templateId: String? = null,
    templateText: String? = null,
    templatePosition: Int? = null
) = add("object", JsonObject().apply {
    // let without a safe call always runs, so the key is written even for a null id, which Gson
    // stores as JSON null.
    clientMessageId.let { addProperty("clientMessageId", it) }
    addProperty("@type", "Message")
    add("inReplyTo", JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("classified", itemId))
        addProperty("@type", "ClassifiedAd")
    })
    add("messageType", JsonObject().apply {
        addProperty("@type", "MessageTemplate")
        add("analyzedObject", JsonObject().apply {
            // analyzedObject is added in every case here, even when analyzedMessageId is null.
            addProperty("@id", tracker.createIdentifier("message", analyzedMessageId))
            addProperty("@type", "Message")
        })
        // Null template fields are written as JSON null rather than left out.
        addProperty("templateId", templateId)
        addProperty("templateText", templateText)
        addProperty("templatePosition", templatePosition)
    })
})
