/*
 * Sends a tracking event when a user blocks a conversation partner. The factory returns a
 * MessagingTracker whose trackEvent skips every status except 6 and reads the current user id from
 * the session. It then hands PulseTracker a Transform that fills the event JSON through
 * blockUserObject and the shared helpers before track() is called.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.BlockUserEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform

internal fun blockUserObject(
        jsonObject: JsonObject,
        tracker: PulseTracker,
        userId: String?
) {
    jsonObject.add("object", JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("user", userId))
        addProperty("@type", "Account")
    })
}

internal fun provideBlockUserEventTracker(
        tracker: PulseTracker,
        sessionProvider: () -> SessionMessaging
): MessagingTracker<BlockUserEvent> = object : MessagingTracker<BlockUserEvent>(BlockUserEvent::class.java) {
    override fun trackEvent(event: BlockUserEvent) {
        // Only the blocked status is tracked
        if (event.status == 6) {
            // The session is read on each tracked event, outside the transform, so the actor is
            // whoever is current when trackEvent runs.
            val userId = sessionProvider().id

            tracker.update(Transform { jsonObject, _ ->
                blockUserObject(jsonObject, tracker, event.partnerId)
                jsonObject.schema(SCHEMA_238_TRACKER)
                // partnerId is used twice, as the object's account id and as the target.
                jsonObject.target(tracker, event.partnerId)
                jsonObject.origin(tracker,  event.conversationId)
                jsonObject.provider("Provider")
                jsonObject.actor(tracker, userId)
                jsonObject.addProperty("name", "Block user")
                jsonObject.addProperty("@type", "Block")
                // The transform must return the object it filled.
                jsonObject
            }).track()
        }
    }
}
