/*
 * Builds and sends an engagement tracking event when an integration view closes. On each call,
 * trackEvent reads the user id from the session provider. It then fills the payload inside a
 * Transform passed to tracker.update and sends through the tracker that update returns. The
 * event's cancelled flag decides the event name.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationViewClosedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_214_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform

class IntegrationViewClosedTracker(
    private val tracker: PulseTracker,
    private val sessionProvider: () -> SessionMessaging,
) : MessagingTracker<IntegrationViewClosedEvent>(type = IntegrationViewClosedEvent::class.java) {

    override fun trackEvent(event: IntegrationViewClosedEvent) {
        // The session is read for each event rather than kept in a field, so every event carries
        // the id current when it is tracked.
        val userId = sessionProvider().id
        val updatedTracker = tracker.update(
            Transform { payload, _ ->
                actor(payload, tracker, userId)
                schema(payload, schema = SCHEMA_214_ENGAGEMENT)
                origin(payload, tracker = tracker, itemId = event.conversationId)
                objectT(payload, tracker, event.integrationName)
                provider(payload)
                // A cancelled value of true gives the user-close name and false the flow-close
                // name; no other property depends on the flag.
                payload.addProperty(
                    "name",
                    if (event.cancelled) {
                        "Close integration modal by user"
                    } else {
                        "Close integration modal by flow"
                    },
                )
                payload.addProperty("@type", "Engagement")

                // The lambda returns the payload it filled, and the ignored second parameter is
                // not used.
                payload
            },
        )
        // Sends through the tracker that update returned, the one built with the transform above,
        // not through the original tracker.
        updatedTracker.trackAndLog()
    }
}
