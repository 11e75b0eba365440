/*
 * Turns a click on a system-message link into a tracking payload. The provider function returns a
 * MessagingTracker whose trackEvent reads the current session's user id. It then asks the
 * PulseTracker for an update, whose Transform fills the JSON with the message object, schema,
 * target, origin, provider and actor, and tracks the result. systemMessageClickedObject builds the
 * nested object part from the event's message, item and link fields.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.SystemMessageClickedEvent
import com.oblera.domain.messaging.tracking.utils.*
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform

internal fun provideSystemMessageClickedTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
) =
    object : MessagingTracker<SystemMessageClickedEvent>(SystemMessageClickedEvent::class.java) {
        override fun trackEvent(event: SystemMessageClickedEvent) {
            // Read once per event, before the transform runs, so the actor is whoever is in
            // session when trackEvent is called.
            val currUserId = sessionProvider().id
            tracker.update(Transform { obj, _ ->
                obj.systemMessageClickedObject(
                    tracker,
                    event.messageId,
                    event.itemId,
                    event.messageLinkSubtype,
                    event.messageLinkLabel,
                    event.messageLinkUrl
                )
                obj.schema(SCHEMA_256_ENGAGEMENT)
                obj.target(tracker, event.partnerId)
                obj.origin(tracker, event.conversationId)
                obj.provider()
                obj.actor(tracker, currUserId)
                // The name and @type set the click payload apart from the shown-message payload,
                // which builds the same object shape.
                obj.addProperty("name", "Click system message link")
                obj.addProperty("@type", "Click")
                obj
            }).track()
        }
    }

fun JsonObject.systemMessageClickedObject(
    tracker: PulseTracker,
    messageId: String?,
    itemId: String?,
    messageSubType: String?,
    messageLinkLabel: String?,
    messageLinkUrl: String?
) {
    val messageJson = JsonObject()
    messageJson.addProperty("@id", tracker.createIdentifier("message", messageId))
    messageJson.addProperty("@type", "Message")

    messageJson.add("inReplyTo", JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("classified", itemId))
        addProperty("@type", "ClassifiedAd")
    })

    messageJson.add("messageType", JsonObject().apply {
        addProperty("@type", "SystemMessage")
        addProperty("subtype", messageSubType)
        addProperty("linkLabel", messageLinkLabel)
        addProperty("linkUrl", messageLinkUrl)
    })

    // Any existing "object" member is replaced; null ids or link fields are stored as JSON null
    // rather than dropped.
    add("object", messageJson)
}
