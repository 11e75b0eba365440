/*
 * Builds the tracker for an integration call to action being shown. trackEvent passes
 * tracker.update a lambda that fills the JsonObject, and then calls track() on the returned value.
 * The UI element is described through the generic objectT helper rather than a dedicated function.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.IntegrationActionShownEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideIntegrationActionShownTracker(
    tracker: PulseTracker,
    sessionProvider: Function0<SessionMessaging>
) = object : MessagingTracker<IntegrationActionShownEvent>(IntegrationActionShownEvent::class.java) {
    override fun trackEvent(event: IntegrationActionShownEvent) {
        tracker.update { jsonObject, _ ->
            jsonObject.provider()
            jsonObject.schema(SCHEMA_238_TRACKER)
            jsonObject.origin(tracker, event.conversationId)
            // The session is read inside the lambda, so its id is taken when update runs the
            // lambda, not when trackEvent starts.
            jsonObject.actor(tracker, sessionProvider().id)
            jsonObject.target(tracker, event.partnerId)
            // The entity id joins the conversation and the integration name with a colon, so
            // conversation "c1" and integration "calendar" give "c1:calendar". itemId is sent as
            // the element type and the button label as domId.
            jsonObject.objectT(
                tracker = tracker,
                objectCategory = "element",
                entityId = event.conversationId + ":" + event.integrationName,
                elementType = event.itemId,
                domId = event.clickToActionLabel,
                objectType = "UIElement",
                label = "Integration call to action"
            )
            jsonObject.addProperty("name", "Show integration call to action")
            // Shown integration events use "View" as their type, while the alert trackers use
            // "Show".
            jsonObject.addProperty("@type", "View")
            return@update jsonObject
        }.track()
    }
}
