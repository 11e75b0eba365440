/*
 * Builds the tracker that turns a dismissed conversation alert into a PulseTracker payload. Each
 * trackEvent call reads the session id, fills the JsonObject handed to the lambda of
 * tracker.update, and calls track() on what update returns.
 */
package com.oblera.domain.messaging.tracking

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.ConversationAlertDismissedEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_265_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.messagingMetadata
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideConversationAlertDismissedTracker(
    tracker: PulseTracker,
    sessionProvider: Function0<SessionMessaging>
) = object : MessagingTracker<ConversationAlertDismissedEvent>(ConversationAlertDismissedEvent::class.java) {
    override fun trackEvent(event: ConversationAlertDismissedEvent) {
        // The session is fetched on every event rather than once in the factory, so each event
        // uses whatever session the provider returns at that moment.
        val userId = sessionProvider().id
        // The shared helper runs first and writes the alert under "object", before the schema,
        // target, origin, provider, actor and metadata helpers add their parts.
        tracker.update { jsonObject, _ ->
            showConversationAlertObject(jsonObject, tracker, event.alertId, event.alertType, event.alertTitle)
            jsonObject.schema(SCHEMA_265_TRACKER)
            jsonObject.target(tracker, event.partnerId)
            jsonObject.origin(tracker, event.conversationId)
            jsonObject.provider()
            jsonObject.actor(tracker, userId)
            jsonObject.messagingMetadata(tracker, event.itemId)
            // Name and type are written last, so Gson replaces any "name" or "@type" key that an
            // earlier helper may have set.
            jsonObject.addProperty("name", "Dismiss conversation alert")
            jsonObject.addProperty("@type", "Dismiss")
            return@update jsonObject
        }.track()
    }
}
