/*
 * Builds the tracker for an integration modal being shown, the counterpart of the modal-closed
 * tracker. Each trackEvent reads the current session id and fills the JsonObject passed to the
 * lambda of tracker.update. It adds the provider, schema, origin, actor, target and the modal
 * element, then calls track() on the result.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationModalShownEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideIntegrationModalShownTracker(
    tracker: PulseTracker,
    sessionProvider: Function0<SessionMessaging>
) = object : MessagingTracker<IntegrationModalShownEvent>(IntegrationModalShownEvent::class.java) {
    override fun trackEvent(event: IntegrationModalShownEvent) {
        val userId = sessionProvider().id
        tracker.update { jsonObject, _ ->
            jsonObject.provider()
            jsonObject.schema(SCHEMA_238_TRACKER)
            jsonObject.origin(tracker, event.conversationId)
            jsonObject.actor(tracker, userId)
            jsonObject.target(tracker, event.partnerId)
            // The entity id joins conversationId, ":" and integrationName, with the label
            // "Integration modal". This matches the closed tracker, so both events send the same
            // element inputs.
            jsonObject.objectT(
                tracker = tracker,
                objectCategory = "element",
                entityId = event.conversationId + ":" + event.integrationName,
                elementType = event.itemId,
                objectType = "UIElement",
                label = "Integration modal"
            )
            jsonObject.addProperty("name", "Show integration modal")
            // The event is recorded as "View", like the other integration shown trackers, rather
            // than "Show".
            jsonObject.addProperty("@type", "View")
            return@update jsonObject
        }.track()
    }
}
