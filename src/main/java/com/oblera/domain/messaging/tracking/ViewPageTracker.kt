/*
 * Emits page-view tracking for the messaging screens. The returned MessagingTracker routes each
 * ViewPresentedEvent by its from value to fromConversation or fromInbox. Each of these reads the
 * session user id, builds a PulseTracker update and returns it so that trackEvent can call track.
 * A conversation view carries the conversation and its classified item as object and the partner
 * as target. An inbox view carries a list of the shown conversations and uses the conversation id
 * as origin.
 */
package com.oblera.domain.messaging.tracking

import android.annotation.SuppressLint
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent
import com.oblera.domain.messaging.tracking.utils.*
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform
import java.util.UUID

fun provideViewPageTracker(
    tracker: PulseTracker,
    sessionProvider: () -> SessionMessaging
) =
    object : MessagingTracker<ViewPresentedEvent>(ViewPresentedEvent::class.java) {
        // Suppresses the lint check that expects a when over an int-def to cover every constant;
        // only 0 and 1 are handled, and any other value sends nothing.
        @SuppressLint("SwitchIntDef")
        override fun trackEvent(event: ViewPresentedEvent) {
            when (event.from) {
                0 -> {
                    tracker.fromConversation(sessionProvider, event).track()
                }
                1 -> {
                    tracker.fromInbox(sessionProvider, event).track()
                }
                else -> {
                }
            }
        }
    }

private fun PulseTracker.fromConversation(
    sessionProvider: () -> SessionMessaging,
    event: ViewPresentedEvent
) =
    sessionProvider().id.let { currUserId ->
        update(Transform { obj, _ ->
            obj.conversationViewEventObject(this, event.conversationId, event.itemId)
            // The user id was read from the session when this function was called, and only the
            // finished update is returned, leaving track to the caller.
            obj.schema(SCHEMA_238_TRACKER)
            obj.target(this, event.partnerId)
            obj.provider("Provider")
            obj.actor(this, currUserId)
            obj.addProperty("name", "Conversation View")
            obj.addProperty("@type", "View")

            obj
        })
    }

private fun PulseTracker.fromInbox(
    sessionProvider: () -> SessionMessaging,
    event: ViewPresentedEvent
) =
    sessionProvider().id.let { currUserId ->
        update(Transform { obj, _ ->
            obj.inboxViewEventObject(this, event.conversationListIds)
            obj.schema(SCHEMA_238_TRACKER)
            // Unlike the conversation view, this sets an origin and no target.
            obj.origin(this, event.conversationId)
            obj.provider("Provider")
            obj.actor(this, currUserId)
            obj.addProperty("name", "Inbox View")
            obj.addProperty("@type", "View")

            obj
        })
    }

private fun JsonObject.conversationViewEventObject(
    tracker: PulseTracker,
    conversationId: String? = null,
    itemId: String? = null
) {
    add("object", JsonObject().apply {
        addProperty("@id", tracker.createIdentifier("conversation", conversationId))
        addProperty("@type", "Conversation")

        add("inReplyTo", JsonObject().apply {
            addProperty("@id", tracker.createIdentifier("classified", itemId))
            addProperty("@type", "ClassifiedAd")
        })
    })
}

private fun JsonObject.inboxViewEventObject(tracker: PulseTracker, conversationIds: List<String>) {
    add("object", JsonObject().apply {
        // A fresh random UUID on every call, so each inbox view gets its own list id even when the
        // same conversations are shown.
        addProperty("@id", tracker.createIdentifier("conversationlist", UUID.randomUUID().toString()))
        addProperty("@type", "ConversationList")

        add("items", JsonArray().apply {
            conversationIds.forEach {
                add(JsonObject().apply {
                    addProperty("@id", tracker.createIdentifier("conversation", it))
                    addProperty("@type", "Conversation")
                })
            }
        })

        // Counts the input list including duplicates: ids [a, b] give two items and numItems 2,
        // while an empty list gives an empty array and 0.
        addProperty("numItems", conversationIds.size)
    })
}
