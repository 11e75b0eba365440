/*
 * Sends a tracking event when a user closes a conversation. trackEvent reads the current user id
 * from the session and passes PulseTracker a Transform. That transform describes the conversation
 * and its linked classified ad through closeConversationObject, sets the partner as target, adds
 * schema, provider and actor, and names the action "Close".
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.CloseConversationEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform

/**
 * Both ids default to null, so callers may omit them. In that case createIdentifier receives null.
 */
internal fun closeConversationObject(
        jsonObject: JsonObject,
        tracker: PulseTracker,
        conversationId: String? = null,
        itemId: String? = null
) {
    jsonObject.add("object", JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("conversation", conversationId))
        addProperty("@type", "Conversation")
        // inReplyTo nests the classified ad the conversation concerns, identified by itemId,
        // inside the conversation object.
        add("inReplyTo", JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("classified", itemId))
            addProperty("@type", "ClassifiedAd")
        })
    })
}

internal fun provideCloseConversationTracker(
        tracker: PulseTracker,
        sessionProvider: () -> SessionMessaging
): MessagingTracker<CloseConversationEvent> = object : MessagingTracker<CloseConversationEvent>(CloseConversationEvent::class.java) {
    override fun trackEvent(event: CloseConversationEvent) {
        // The session is read on each event, outside the transform.
        val userId = sessionProvider().id

        tracker.update(Transform { jsonObject, _ ->
            closeConversationObject(jsonObject, tracker, event.conversationId, event.itemId)
            jsonObject.schema(SCHEMA_238_TRACKER)
            // The partner goes into target, while the conversation itself is the object.
            jsonObject.target(tracker, event.partnerId)
            jsonObject.provider()
            jsonObject.actor(tracker, userId)
            jsonObject.addProperty("name", "Conversation Close")
            jsonObject.addProperty("@type", "Close")
            jsonObject
        }).track()
    }
}
