/*
 * Records a user report in a conversation as a Report event on SCHEMA_265_TRACKER. trackEvent
 * fills the JSON from tracker.update with the reported account as object, schema, target, origin,
 * provider, actor and messaging metadata. It then nests the report reason and id inside that
 * metadata and calls track. reportUserMetadata builds only that nested block.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.ReportUserEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_265_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.messagingMetadata
import com.oblera.domain.messaging.tracking.utils.objectT
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker

fun provideReportUserEventTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
): MessagingTracker<ReportUserEvent> =
    object : MessagingTracker<ReportUserEvent>(ReportUserEvent::class.java) {
        override fun trackEvent(event: ReportUserEvent) {
            tracker.update { json, _ ->
                json.apply {
                    // The reported user, not the partner, is the object, passed with the "user"
                    // kind and type "Account".
                    objectT(
                        tracker,
                        "user",
                        event.reportedUserId,
                        type = "Account"
                    )
                    schema(SCHEMA_265_TRACKER)
                    target(tracker = tracker, userId = event.partnerId)
                    origin(tracker = tracker, conversationId = event.conversationId)
                    provider("Provider")
                    // Here the session id is read inside the update lambda, not beforehand as in
                    // the other trackers.
                    actor(tracker = tracker, userId = sessionProvider().id)
                    // Must run before the following getAsJsonObject call, which needs this step to
                    // have added a "messagingMetadata" JSON object; without it the lookup returns
                    // null and the extension call fails.
                    messagingMetadata(tracker = tracker, classifiedId = event.itemId)
                    // The report details are nested inside the messaging metadata block
                    getAsJsonObject("messagingMetadata").reportUserMetadata(
                        reasonText = event.reasonText,
                        reasonId = event.reasonId,
                        reasonLocale = event.reasonLocale,
                        reportId = event.reportId
                    )
                    addProperty("name", "Report user")
                    addProperty("@type", "Report")
                }
            }.track()
        }
    }

/**
 * All four arguments are non-null, so every key in the block is always present.
 */
fun JsonObject.reportUserMetadata(
    reasonText: String,
    reasonId: String,
    reasonLocale: String,
    reportId: String
) = add("reportUserMetadata", JsonObject().apply {
    addProperty("@type", "ReportUserMetadata")
    addProperty("reason", reasonText)
    addProperty("reasonId", reasonId)
    addProperty("reasonLocale", reasonLocale)
    addProperty("reportId", reportId)
})
