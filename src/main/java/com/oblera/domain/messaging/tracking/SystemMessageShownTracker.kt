/*
 * Records that a system message was displayed, in the same way as the click tracker. The returned
 * MessagingTracker captures the session user id, fills the PulseTracker update's JSON with the
 * message object, schema, target, origin, provider and actor, and tracks it.
 * systemMessageShownObject builds an object with the same nesting as its click counterpart: a
 * Message replying to a ClassifiedAd, with the link details under messageType.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.SystemMessageShownEvent
import com.oblera.domain.messaging.tracking.utils.*
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform

internal fun provideSystemMessageShownTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
) =
    object : MessagingTracker<SystemMessageShownEvent>(SystemMessageShownEvent::class.java) {
        override fun trackEvent(event: SystemMessageShownEvent) {
            val currUserId = sessionProvider().id
            tracker.update(Transform { obj, _ ->
                obj.systemMessageShownObject(
                    tracker,
                    event.messageId,
                    event.itemId,
                    event.messageLinkSubtype,
                    event.messageLinkLabel,
                    event.messageLinkUrl
                )
                // Uses the tracker schema constant, where the click payload uses the engagement
                // one, and the View type set below.
                obj.schema(SCHEMA_238_TRACKER)
                obj.target(tracker, event.partnerId)
                obj.origin(tracker, event.conversationId)
                obj.provider()
                obj.actor(tracker, currUserId)
                obj.addProperty("name", "Show system message")
                obj.addProperty("@type", "View")
                // The lambda returns the same instance it was given and filled.
                obj
            }).track()
        }
    }

fun JsonObject.systemMessageShownObject(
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

    add("object", messageJson)
}
