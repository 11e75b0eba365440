/*
 * Reports sent messages. The factory's tracker ignores each SendMessageEvent whose status is not
 * 6. For the rest, it reads the session id and passes tracker.update a Transform whose payload is
 * then tracked. Inside the transform, sendEventObject builds the nested object and the shared
 * helpers add schema, target, origin, provider and actor. The name and @type, chosen by
 * isNewConversation, are written last together with intent Send.
 */
package com.oblera.domain.messaging.tracking

import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.tracking.utils.SCHEMA_256_ENGAGEMENT
import com.oblera.domain.messaging.tracking.utils.actor
import com.oblera.domain.messaging.tracking.utils.createIdentifier
import com.oblera.domain.messaging.tracking.utils.origin
import com.oblera.domain.messaging.tracking.utils.provider
import com.oblera.domain.messaging.tracking.utils.schema
import com.oblera.domain.messaging.tracking.utils.target
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.Transform
import com.oblera.pulse.tracker.environment.PulseEnvironment

/* ktlint-disable max-line-length */
fun provideSendMessageEventTracker(tracker: PulseTracker, sessionProvider: () -> SessionMessaging): MessagingTracker<SendMessageEvent> {
    return object : MessagingTracker<SendMessageEvent>(SendMessageEvent::class.java) {
        override fun trackEvent(event: SendMessageEvent) {
            // Any other status value sends nothing. The check runs before the session is read, so
            // filtered events never touch the session provider.
            if (event.status == 6) {
                val userId: String = sessionProvider().id
                tracker.update(object : Transform {
                    override fun apply(jsonObject: JsonObject, environment: PulseEnvironment): JsonObject {
                        jsonObject.sendEventObject(tracker, event.messageId, event.itemId, event.clientMessageId, event.conversationId, event.isNewConversation)
                        jsonObject.schema(SCHEMA_256_ENGAGEMENT)
                        jsonObject.target(tracker, event.partnerId)
                        jsonObject.origin(tracker, event.conversationId)
                        jsonObject.provider("Provider")
                        jsonObject.actor(tracker, userId)
                        // Only an explicit true counts: false and null both go to the else branch.
                        // For example, a null flag yields name "Message sent" and @type
                        // Engagement.
                        if (event.isNewConversation == true) {
                            jsonObject.addProperty("name", "User click in send button creating conversation")
                            jsonObject.addProperty("@type", "Create")
                        } else {
                            jsonObject.addProperty("name", "Message sent")
                            jsonObject.addProperty("@type", "Engagement")
                        }
                        jsonObject.addProperty("intent", "Send")
                        return jsonObject
                    }
                }).track()
            }
        }
    }
}

/**
 * Unlike the id parameters, isNewConversation has no default, so callers must pass it even when it
 * is null.
 */
fun JsonObject.sendEventObject(tracker: PulseTracker, messageId: String? = null, itemId: String? = null, clientMessageId: String? = null, conversationId: String? = null, isNewConversation: Boolean?) {
    val jsonObject = JsonObject()
    // This mirrors the check in trackEvent so the nested object's type matches the outer @type.
    // True gives a conversation id built from conversationId; anything else gives a message id
    // built from messageId.
    if (isNewConversation == true) {
        jsonObject.addProperty("@id", tracker.createIdentifier("conversation", conversationId))
        jsonObject.addProperty("@type", "Conversation")
    } else {
        jsonObject.addProperty("@id", tracker.createIdentifier("message", messageId))
        jsonObject.addProperty("@type", "Message")
    }
    // Gson's addProperty stores a null clientMessageId as JSON null, so the key is present even
    // when unset.
    jsonObject.addProperty("clientMessageId", clientMessageId)
    val inReplyToJsonObject = JsonObject()
    inReplyToJsonObject.addProperty("@id", tracker.createIdentifier("classified", itemId))
    inReplyToJsonObject.addProperty("@type", "ClassifiedAd")
    jsonObject.add("inReplyTo", inReplyToJsonObject)
    this.add("object", jsonObject)
}
