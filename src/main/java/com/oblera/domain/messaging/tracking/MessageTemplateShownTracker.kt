/*
 * Records that a message template was shown to the user, as a View event on SCHEMA_238_TRACKER.
 * trackEvent reads the session id and fills the JSON from tracker.update with the template object,
 * schema, target, origin, default provider, actor, name and type, then calls track.
 * showTemplateObject builds the nested object that describes one template and, when it is known,
 * the analyzed message.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.MessageTemplateShownEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideMessageTemplateShownTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
): MessagingTracker<MessageTemplateShownEvent> =
    object : MessagingTracker<MessageTemplateShownEvent>(MessageTemplateShownEvent::class.java) {
        override fun trackEvent(event: MessageTemplateShownEvent) {
            val actorId = sessionProvider().id
            tracker.update { json, _ ->
                json.apply {
                    // Unlike the click and request events, no itemId is passed, so this object has
                    // no inReplyTo link.
                    showTemplateObject(
                        tracker = tracker,
                        analyzedMessageId = event.analyzedMessageId,
                        templateId = event.templateId,
                        templateText = event.templateText,
                        templatePosition = event.templatePosition
                    )
                    schema(SCHEMA_238_TRACKER)
                    target(tracker = tracker, userId = event.partnerId)
                    origin(tracker = tracker, conversationId = event.conversationId)
                    provider()
                    actor(tracker = tracker, userId = actorId)
                    addProperty("name", "Show template")
                    addProperty("@type", "View")
                }
            }.track()
        }
    }

/**
 * templateText and templatePosition have no defaults, so every caller must name them, though null
 * is accepted.
 */
fun JsonObject.showTemplateObject(
    tracker: PulseTracker,
    analyzedMessageId: String? = null,
    templateId: String? = null,
    templateText: String?,
    templatePosition: Int?
) = add("object", JsonObject().apply {
    addProperty("@type", "MessageTemplate")
    // The analyzedObject block is added only for a non-null analyzedMessageId.
    analyzedMessageId?.let { add("analyzedObject", JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("message", analyzedMessageId))
        addProperty("@type", "Message")
    })
    }
    // These three keys are always written: templatePosition 3 gives "templatePosition": 3, and
    // null gives JSON null.
    addProperty("templateId", templateId)
    addProperty("templateText", templateText)
    addProperty("templatePosition", templatePosition)
})
