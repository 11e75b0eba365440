/*
 * Builds the tracker for a click on an integration, covering both the call-to-action button and
 * the input trigger. One flag on the event chooses the label and the name. The JsonObject is
 * filled inside the lambda of tracker.update, and track() is called on the result.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationClickedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideIntegrationClickedTracker(
    tracker: PulseTracker,
    sessionProvider: Function0<SessionMessaging>
) = object : MessagingTracker<IntegrationClickedEvent>(IntegrationClickedEvent::class.java) {
    override fun trackEvent(event: IntegrationClickedEvent) {
        tracker.update { jsonObject, _ ->
            jsonObject.provider()
            jsonObject.schema(SCHEMA_238_TRACKER)
            jsonObject.origin(tracker, event.conversationId)
            jsonObject.actor(tracker, sessionProvider().id)
            jsonObject.target(tracker, event.partnerId)
            // Besides the fields the shown tracker sends, the click also records event.area as the
            // element subtype. The entity id joins conversationId, ":" and integrationName.
            jsonObject.objectT(
                tracker = tracker,
                objectCategory = "element",
                entityId = event.conversationId + ":" + event.integrationName,
                elementType = event.itemId,
                elementSubtype = event.area,
                domId = event.clickToActionLabel,
                objectType = "UIElement",
                label = if (event.isTrigger != true) "Integration call to action" else "Integration input trigger"
            )
            // The test isTrigger != true treats both null and false as a call-to-action click, and
            // only true gives "Click integration input trigger". The object's label uses the same
            // test, so the two always agree.
            jsonObject.addProperty(
                "name",
                if (event.isTrigger != true) "Click integration call to action" else "Click integration input trigger"
            )
            // Both variants share the "Click" type.
            jsonObject.addProperty("@type", "Click")
            return@update jsonObject
        }.track()
    }
}
