/*
 * Builds the tracker for request-template-list events. The factory returns a MessagingTracker
 * whose trackEvent reads the current session id and then hands tracker.update a Transform; track
 * is called on the result. The transform puts a template object built by requestTemplateListObject
 * under "object", then runs the shared schema, target, origin, provider and actor helpers. It sets
 * name and @type last. Every identifier in the payload comes from the same tracker's
 * createIdentifier.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.RequestMessageTemplateListEvent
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

fun provideRequestMessageTemplateListTracker(tracker: PulseTracker, sessionProvider: () -> SessionMessaging): MessagingTracker<RequestMessageTemplateListEvent> {
    return object : MessagingTracker<RequestMessageTemplateListEvent>(RequestMessageTemplateListEvent::class.java) {
        override fun trackEvent(event: RequestMessageTemplateListEvent) {
            // The session is read once per event, when trackEvent runs, so each event carries
            // whoever is signed in at that moment rather than a value fixed when the factory ran.
            val userId: String = sessionProvider().id
            tracker.update(object : Transform {
                override fun apply(jsonObject: JsonObject, environment: PulseEnvironment): JsonObject {
                    jsonObject.requestTemplateListObject(tracker, event.analyzedMessageId, event.itemId)
                    jsonObject.schema(SCHEMA_238_TRACKER)
                    jsonObject.target(tracker, event.partnerId)
                    jsonObject.origin(tracker, event.conversationId)
                    jsonObject.provider()
                    jsonObject.actor(tracker, userId)
                    // These are set after the helpers because Gson's addProperty replaces an
                    // existing key, so these two values win over any name or @type written above.
                    jsonObject.addProperty("name", "Request template")
                    jsonObject.addProperty("@type", "Request")
                    return jsonObject
                }
            }).track()

        }
    }
}

/**
 * Writes a MessageTemplate under "object" with the analysed message as analyzedObject and the item
 * as inReplyTo. Null ids are still passed on to createIdentifier as they are.
 */
fun JsonObject.requestTemplateListObject(tracker: PulseTracker, analyzedMessageId: String? = null, itemId: String? = null) {
    val jsonObject = JsonObject()
    jsonObject.addProperty("@type", "MessageTemplate")
    val analyzedObject = JsonObject()
    analyzedObject.addProperty("@id", tracker.createIdentifier("message", analyzedMessageId))
    analyzedObject.addProperty("@type", "Message")
    jsonObject.add("analyzedObject", analyzedObject)
    val inReplyToObject = JsonObject()
    inReplyToObject.addProperty("@id", tracker.createIdentifier("classified", itemId))
    inReplyToObject.addProperty("@type", "ClassifiedAd")
    jsonObject.add("inReplyTo", inReplyToObject)
    this.add("object", jsonObject)
}
