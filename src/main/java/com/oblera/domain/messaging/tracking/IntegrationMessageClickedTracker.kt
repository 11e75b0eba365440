/*
 * Builds the tracker for a click on a link inside an integration message. Unlike the other
 * integration trackers, the object here is the message itself rather than a UI element. The
 * session id is read once per event before tracker.update, whose lambda fills the JsonObject, and
 * track() is then called on the result.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationMessageClickedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideIntegrationMessageClickedTracker(
    tracker: PulseTracker,
    sessionProvider: Function0<SessionMessaging>
) = object : MessagingTracker<IntegrationMessageClickedEvent>(IntegrationMessageClickedEvent::class.java) {
    override fun trackEvent(event: IntegrationMessageClickedEvent) {
        // The id is read before update, so the lambda only captures the id value.
        val userId = sessionProvider().id
        tracker.update { jsonObject, _ ->
            jsonObject.provider()
            jsonObject.schema(SCHEMA_238_TRACKER)
            jsonObject.origin(tracker, event.conversationId)
            jsonObject.actor(tracker, userId)
            jsonObject.target(tracker, event.partnerId)
            // The object uses the "message" category keyed by messageId alone, with the
            // integration message header as its name. No elementType, domId or label is passed.
            jsonObject.objectT(
                tracker = tracker,
                objectCategory = "message",
                entityId = event.messageId,
                objectType = "Message",
                name = event.integrationMessageHeader
            )
            jsonObject.addProperty("name", "Click integration message link")
            jsonObject.addProperty("@type", "Click")
            return@update jsonObject
        }.track()
    }
}
