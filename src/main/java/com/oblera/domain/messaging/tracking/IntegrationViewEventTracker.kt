/*
 * Builds and sends a view tracking event when an integration view is presented. trackEvent reads
 * the user id from the session provider. It fills the payload in a Transform given to
 * tracker.update, using SCHEMA_188_TRACKER, and sends through the returned tracker.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationViewPresentedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_188_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.trackAndLog
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform

class IntegrationViewEventTracker(
    private val tracker: PulseTracker,
    private val sessionProvider: () -> SessionMessaging,
) : MessagingTracker<IntegrationViewPresentedEvent>(type = IntegrationViewPresentedEvent::class.java) {

    override fun trackEvent(event: IntegrationViewPresentedEvent) {
        // The user id is read fresh for each event from the provider function.
        val userId = sessionProvider().id
        val updatedSDKTracker = tracker.update(
            Transform { payload, _ ->
                actor(payload, tracker, userId)
                schema(payload, schema = SCHEMA_188_TRACKER)
                origin(payload, tracker = tracker, itemId = event.conversationId)
                objectT(payload, tracker, event.integrationName)
                provider(payload)
                // Name, action and @type are fixed strings, so only the conversation id and
                // integration name come from the event.
                payload.addProperty("name", "Open integration modal")
                payload.addProperty("action", "Open")
                payload.addProperty("@type", "View")

                payload
            },
        )
        // Tracking goes through the tracker returned by update, which carries the transform above.
        updatedSDKTracker.trackAndLog()
    }
}
