/*
 * Emits an unblock-user tracking event. The returned MessagingTracker acts only when the event
 * status is 6, and any other status produces nothing. It then builds a PulseTracker update whose
 * JSON names the partner as both the object, an Account, and the target. It also adds the
 * conversation origin, provider, session actor and the Unblock type before tracking it.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.UnblockUserEvent
import com.oblera.domain.messaging.tracking.utils.*
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform

internal fun provideUnblockUserEventTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
) =
    object : MessagingTracker<UnblockUserEvent>(UnblockUserEvent::class.java) {
        override fun trackEvent(event: UnblockUserEvent) {
            when (event.status) {
                6 -> {
                    // The session is read only inside the matching branch, so ignored statuses
                    // never call the session provider.
                    val currUserId = sessionProvider().id
                    tracker.update(Transform { obj, _ ->
                        obj.unblockUserObject(tracker, event.partnerId)
                        obj.schema(SCHEMA_238_TRACKER)
                        obj.target(tracker, event.partnerId)
                        obj.origin(tracker, event.conversationId)
                        obj.provider("Provider")
                        obj.actor(tracker, currUserId)
                        obj.addProperty("name", "Unblock user")
                        obj.addProperty("@type", "Unblock")

                        obj
                    }).track()
                }
                else -> {
                }
            }
        }
    }

fun JsonObject.unblockUserObject(
    tracker: PulseTracker,
    userId: String?
) {
    // Only the user id varies here; a null partner id is passed unchanged to createIdentifier.
    add("object", JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("user", userId))
        addProperty("@type", "Account")
    })
}
