/*
 * Builds the tracker for a conversation alert being shown, and holds the helper that both alert
 * trackers use to describe the alert. trackEvent builds the payload in the same way as the
 * dismissal tracker, and only the "name" and "@type" strings differ. The helper is called first
 * inside the lambda of tracker.update and nests a UIElement under "object".
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.ConversationAlertShownEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_265_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.messagingMetadata
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideConversationAlertShownTracker(
    tracker: PulseTracker,
    sessionProvider: Function0<SessionMessaging>
) = object : MessagingTracker<ConversationAlertShownEvent>(ConversationAlertShownEvent::class.java) {
    override fun trackEvent(event: ConversationAlertShownEvent) {
        val userId = sessionProvider().id
        tracker.update { jsonObject, _ ->
            showConversationAlertObject(jsonObject, tracker, event.alertId, event.alertType, event.alertTitle)
            jsonObject.schema(SCHEMA_265_TRACKER)
            jsonObject.target(tracker, event.partnerId)
            jsonObject.origin(tracker, event.conversationId)
            jsonObject.provider()
            jsonObject.actor(tracker, userId)
            jsonObject.messagingMetadata(tracker, event.itemId)
            // These two values are all that tell a shown alert apart from a dismissed one, since
            // the rest of the payload is built the same way.
            jsonObject.addProperty("name", "Show conversation alert")
            jsonObject.addProperty("@type", "Show")
            return@update jsonObject
        }.track()
    }
}

/** Adds the conversation alert UI element as the event's "object". */
fun showConversationAlertObject(jsonObject: JsonObject, tracker: PulseTracker, alertId: String? = null, alertType: String? = null, alertTitle: String?) {
    // A fresh object is built on each call, so no UIElement instance is shared between events.
    val uiElement = JsonObject()
    uiElement.addProperty("@type", "UIElement")
    // The id comes from tracker.createIdentifier with the "element" category and the alert id,
    // which defaults to null when the caller leaves it out.
    uiElement.addProperty("@id", tracker.createIdentifier("element", alertId))
    // Gson's addProperty stores a null String as JSON null, so a missing type or title still
    // produces the key.
    uiElement.addProperty("elementSubtype", alertType)
    uiElement.addProperty("elementType", "conversation-alert")
    uiElement.addProperty("label", alertTitle)
    // add replaces any "object" member the payload already holds.
    jsonObject.add("object", uiElement)
}
