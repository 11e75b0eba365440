/*
 * Builds the tracker for an integration input trigger being shown. It fills the same fields as the
 * call-to-action shown tracker, plus event.area as the element subtype. The fields are written
 * inside the lambda of tracker.update, and track() is then called on the result.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationInputTriggerShownEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideIntegrationInputTriggerShownTracker(
    tracker: PulseTracker,
    sessionProvider: Function0<SessionMessaging>
) = object : MessagingTracker<IntegrationInputTriggerShownEvent>(IntegrationInputTriggerShownEvent::class.java) {
    override fun trackEvent(event: IntegrationInputTriggerShownEvent) {
        tracker.update { jsonObject, _ ->
            jsonObject.provider()
            jsonObject.schema(SCHEMA_238_TRACKER)
            jsonObject.origin(tracker, event.conversationId)
            // sessionProvider is called inside the lambda, so the actor id is read only when
            // update runs it.
            jsonObject.actor(tracker, sessionProvider().id)
            jsonObject.target(tracker, event.partnerId)
            // The label "Integration input trigger" matches the label the click tracker uses when
            // isTrigger is true. The entity id joins the conversation and the integration name
            // with ":".
            jsonObject.objectT(
                tracker = tracker,
                objectCategory = "element",
                entityId = event.conversationId + ":" + event.integrationName,
                elementType = event.itemId,
                elementSubtype = event.area,
                objectType = "UIElement",
                domId = event.clickToActionLabel,
                label = "Integration input trigger"
            )
            jsonObject.addProperty("name", "Show integration input trigger")
            // Returning the same instance hands the filled payload back to update.
            jsonObject.addProperty("@type", "View")
            return@update jsonObject
        }.track()
    }
}
