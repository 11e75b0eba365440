/*
 * Builds the tracker for an integration modal closing, and tells a close driven by the flow apart
 * from one the user cancelled. The session id is read per event. The lambda of tracker.update then
 * fills the JsonObject, and track() is called on what update returns.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationModalClosedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideIntegrationModalClosedTracker(
    tracker: PulseTracker,
    sessionProvider: Function0<SessionMessaging>
) = object : MessagingTracker<IntegrationModalClosedEvent>(IntegrationModalClosedEvent::class.java) {
    override fun trackEvent(event: IntegrationModalClosedEvent) {
        val userId = sessionProvider().id
        tracker.update { jsonObject, _ ->
            jsonObject.provider()
            jsonObject.schema(SCHEMA_238_TRACKER)
            jsonObject.origin(tracker, event.conversationId)
            jsonObject.actor(tracker, userId)
            jsonObject.target(tracker, event.partnerId)
            // This passes the same entity id, element type and label as the modal-shown tracker,
            // so open and close events describe the element with the same inputs.
            jsonObject.objectT(
                tracker = tracker,
                objectCategory = "element",
                entityId = event.conversationId + ":" + event.integrationName,
                elementType = event.itemId,
                objectType = "UIElement",
                label = "Integration modal"
            )
            // The test cancelled != true counts null as well as false as a flow close, and only
            // cancelled == true yields "Close integration modal by user".
            jsonObject.addProperty(
                "name",
                if (event.cancelled != true) "Close integration modal by flow" else "Close integration modal by user"
            )
            // The type follows the same test: a flow close is recorded as "Click" and a user
            // cancel as "Close".
            jsonObject.addProperty("@type", if (event.cancelled != true) "Click" else "Close")
            return@update jsonObject
        }.track()
    }
}
