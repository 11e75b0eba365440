/*
 * Reports that a message template was shown. The factory's tracker reads the session id on each
 * event and passes tracker.update a Transform whose payload is then tracked. The transform puts
 * the template details from showTemplateObject under "object" and applies the shared schema,
 * target, origin, provider and actor helpers. It sets name "Show template" and @type View last, so
 * they replace any such keys written earlier.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.ShowMessageTemplateEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform
import com.oblera.pulse.tracker.environment.PulseEnvironment

fun provideShowMessageTemplateTracker(tracker: PulseTracker, sessionProvider: () -> SessionMessaging): MessagingTracker<ShowMessageTemplateEvent> {
    return object : MessagingTracker<ShowMessageTemplateEvent>(ShowMessageTemplateEvent::class.java) {
        override fun trackEvent(event: ShowMessageTemplateEvent) {
            val userId: String = sessionProvider().id
            tracker.update(object : Transform {
                override fun apply(jsonObject: JsonObject, environment: PulseEnvironment): JsonObject {
                    jsonObject.showTemplateObject(tracker, event.analyzedMessageId, event.templateId, event.templateText, event.templatePosition)
                    jsonObject.schema(SCHEMA_238_TRACKER)
                    jsonObject.target(tracker, event.partnerId)
                    jsonObject.origin(tracker, event.conversationId)
                    jsonObject.provider()
                    jsonObject.actor(tracker, userId)
                    jsonObject.addProperty("name", "Show template")
                    jsonObject.addProperty("@type", "View")
                    return jsonObject
                }
            }).track()

        }
    }
}

/**
 * Builds a MessageTemplate holding the analysed message plus the template's id, text and position.
 * Unlike the list-request payload, it has no inReplyTo item.
 */
fun JsonObject.showTemplateObject(tracker: PulseTracker, analyzedMessageId: String? = null, templateId: String? = null, templateText: String?, templatePosition: Int?) {
    val jsonObject = JsonObject()
    jsonObject.addProperty("@type", "MessageTemplate")
    val analyzedObject = JsonObject()
    analyzedObject.addProperty("@id", tracker.createIdentifier("message", analyzedMessageId))
    analyzedObject.addProperty("@type", "Message")
    jsonObject.add("analyzedObject", analyzedObject)
    jsonObject.addProperty("templateId", templateId)
    jsonObject.addProperty("templateText", templateText)
    // Gson's addProperty stores a null text or position as JSON null, so all three template keys
    // are always present.
    jsonObject.addProperty("templatePosition", templatePosition)
    this.add("object", jsonObject)
}
