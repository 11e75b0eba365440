/*
 * Sends a tracking event when several conversations are deleted in one request. trackEvent reads
 * the current user id from the session, then passes PulseTracker a Transform. That transform
 * builds a ConversationList object from the event's request id, conversation ids, count and
 * allSelected flag, adds schema, provider and actor, and names the action "Delete".
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.BulkDeleteConversationEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_238_TRACKER
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform

/**
 * Conversation entries follow the order of conversationIds. An empty list gives an empty "items"
 * array rather than omitting the key.
 */
internal fun bulkDeleteConversationObject(
    jsonObject: JsonObject,
    tracker: PulseTracker,
    bulkRequestId: String?,
    conversationIds: List<String>,
    numConversations: Int?,
    allSelected: Boolean
) {
    jsonObject.add(
        "object",
        JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("conversationlist", bulkRequestId))
            addProperty("@type", "ConversationList")
            addProperty("allSelected", allSelected)
            add(
                "items",
                JsonArray().apply {
                    conversationIds.forEach { conversationId ->
                        add(
                            JsonObject().apply {
                                addProperty("@type", "Conversation")
                                addProperty("@id", tracker.createIdentifier("conversation", conversationId))
                            }
                        )
                    }
                }
            )
            // numItems is copied from the event rather than counted from conversationIds, so the
            // two can differ. A null count is stored by Gson as JSON null.
            addProperty("numItems", numConversations)
        }
    )
}

internal fun provideBulkDeleteConversationTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
): MessagingTracker<BulkDeleteConversationEvent> = object :
    MessagingTracker<BulkDeleteConversationEvent>(BulkDeleteConversationEvent::class.java) {
    override fun trackEvent(event: BulkDeleteConversationEvent) {
        // The session is read per event and captured before the transform runs.
        val userId = sessionProvider().id

        tracker.update(
            Transform { jsonObject, _ ->
                bulkDeleteConversationObject(jsonObject, tracker, event.bulkRequestId, event.conversationListIds, event.numberOfConversations, event.allSelected)
                jsonObject.schema(SCHEMA_238_TRACKER)
                // Unlike the block tracker, provider() gets no argument here, and this event sets
                // neither target nor origin.
                jsonObject.provider()
                jsonObject.actor(tracker, userId)
                jsonObject.addProperty("name", "Bulk conversation delete")
                jsonObject.addProperty("@type", "Delete")
                // Returning the same object the transform was given is required.
                jsonObject
            }
        ).track()
    }
}
