/*
 * Builds the JSON sections of messaging tracking events and registers the trackers that send them.
 * `addSPTTrackers` creates one `PulseTracker` whose `Transform` stamps shared fields onto the
 * event it is given. It then passes that tracker and the session provider to every
 * `provide...Tracker` factory and registers the list with the tracker manager from
 * `MessagingUI.objectLocator`. The `JsonObject` extensions each write one keyed section (actor,
 * target, object, origin, messaging metadata, provider, schema) into the receiver in place.
 * Because Gson's `add`/`addProperty` replace an existing member, calling the same helper twice
 * keeps only the last section. Every identifier goes through `createIdentifier`, which takes the
 * client id from the tracker's environment.
 */
package com.oblera.domain.messaging.tracking.utils

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.tracking.provideBlockUserEventTracker
import com.oblera.domain.messaging.tracking.provideBulkDeleteConversationTracker
import com.oblera.domain.messaging.tracking.provideCloseConversationTracker
import com.oblera.domain.messaging.tracking.provideConversationAlertDismissedTracker
import com.oblera.domain.messaging.tracking.provideConversationAlertShownTracker
import com.oblera.domain.messaging.tracking.provideIntegrationActionShownTracker
import com.oblera.domain.messaging.tracking.provideIntegrationClickedTracker
import com.oblera.domain.messaging.tracking.provideIntegrationInputTriggerShownTracker
import com.oblera.domain.messaging.tracking.provideIntegrationMessageClickedTracker
import com.oblera.domain.messaging.tracking.provideIntegrationModalClosedTracker
import com.oblera.domain.messaging.tracking.provideIntegrationModalShownTracker
import com.oblera.domain.messaging.tracking.provideMessageTemplateClickedEventTracker
import com.oblera.domain.messaging.tracking.provideMessageTemplateRequestedTracker
import com.oblera.domain.messaging.tracking.provideMessageTemplateShownTracker
import com.oblera.domain.messaging.tracking.provideReportUserEventTracker
import com.oblera.domain.messaging.tracking.provideSendButtonClickedEventTracker
import com.oblera.domain.messaging.tracking.provideSystemMessageClickedTracker
import com.oblera.domain.messaging.tracking.provideSystemMessageShownTracker
import com.oblera.domain.messaging.tracking.provideUnblockUserEventTracker
import com.oblera.domain.messaging.tracking.provideViewPageTracker
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.pulse.tracker.internal.utils.ObleraUtils
import com.oblera.pulse.tracker.JsonObjectFactories
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.PulseTrackerFactory
import com.oblera.pulse.tracker.Transform
import com.oblera.pulse.tracker.environment.PulseEnvironment
import java.util.Date

/**
 * These strings are written verbatim as keys and values in event JSON, and several share the same
 * text. `CLICK_ACTION` and `CLICK_TYPE` are both "Click", and `ELEMENT_TYPE_KEY` and
 * `CONVERSATION_ALERT_ELEMENT_TYPE_KEY` are both "elementType", so editing one constant leaves its
 * twin unchanged.
 */
const val VIEW_TYPE = "View"
const val ACTION = "action"
const val MESSAGING = "messaging"
const val COMPONENT = "component"
const val COMPONENT_VERSION = "componentVersion"

// Actor
const val ACTOR = "actor"
const val ACCOUNT_TYPE = "Account"

// Event
const val INTEGRATION_PROVIDER_TYPE_VALUE = "Organization"
const val ELEMENT_TYPE_KEY = "elementType"
const val ELEMENT_TYPE_INTEGRATION_INPUT_TRIGGER_VALUE = "Integration input trigger"
const val ELEMENT_TYPE_INTEGRATION_CALL_TO_ACTION_VALUE = "Integration call to action"
const val ELEMENT_TYPE_INTEGRATION_MODAL_VALUE = "Integration modal"
const val PROVIDER_KEY = "provider"
const val PROVIDER_VALUE = "Provider"
const val MESSAGING_METADATA = "messagingMetadata"
const val MESSAGING_METADATA_TYPE_KEY = "MessagingMetadata"
const val IN_REPLY_TO_KEY = "inReplyTo"
const val ENGAGEMENT_TYPE = "Engagement"
const val CLICK_ACTION = "Click"
const val CLICK_TYPE = "Click"
const val SHOW_TYPE = "Show"
const val ORIGIN = "origin"
const val CLOSE_TYPE = "Close"
const val ITEMS = "items"
/**
 * The helpers below use `ID_KEY` and `TYPE_KEY`, with the leading at-sign, for every identifier
 * and type they write.
 */
const val ID_KEY = "@id"
const val NAME_KEY = "name"
const val TYPE_KEY = "@type"
const val NUM_ITEMS_KEY = "numItems"

// Object
const val OBJECT = "object"
const val ANALYZED_OBJECT = "analyzedObject"
const val TARGET_KEY = "target"
/**
 * This key has the same text as `LABEL_KEY`, so an object section has only one "label" member
 * whichever constant wrote it.
 */
const val CONVERSATION_ALERT_LABEL_KEY = "label"
const val CONVERSATION_ALERT_ELEMENT_SUBTYPE_KEY = "elementSubtype"

const val LABEL_KEY = "label"
const val SUBJECT_KEY = "subject"
const val SYSTEM_MESSAGE_LINK_SUBTYPE_KEY = "subtype"
const val SYSTEM_MESSAGE_LINK_URL_KEY = "linkUrl"
const val SYSTEM_MESSAGE_LINK_LABEL_KEY = "linkLabel"

/**
 * Each of these ids becomes the third segment of an identifier built by `createIdentifier`. For
 * example, "user" with id "42" gives "sdrn:<clientId>:user:42".
 */
const val USER_OBJECT_TYPE_ID = "user"
const val CLASSIFIED_OBJECT_TYPE_ID = "classified"
const val CONVERSATION_OBJECT_TYPE_ID = "conversation"
const val CONVERSATION_LIST_OBJECT_TYPE_ID = "conversationlist"
const val ELEMENT_OBJECT_TYPE_ID = "element"
const val MESSAGE_OBJECT_TYPE_ID = "message"
const val CONVERSATION_ALERT_ELEMENT_TYPE_KEY = "elementType"
const val CONVERSATION_ALERT_ELEMENT_TYPE_VALUE = "conversation-alert"

const val CONVERSATION_TYPE = "Conversation"
const val CONVERSATION_LIST_TYPE = "ConversationList"

// Templates
const val TEMPLATE_OBJECT = "templates"
const val TEMPLATE_ID_KEY = "templateId"
const val TEMPLATE_POSITION_KEY = "templatePosition"
const val TEMPLATE_TEXT_KEY = "templateText"

// Message
const val MESSAGE_TYPE_KEY = "messageType"
const val SYSTEM_MESSAGE_TYPE = "SystemMessage"
const val MESSAGE_TYPE = "Message"

const val REQUEST_TYPE = "Request"

// Schemas
const val SCHEMA_KEY = "schema"

const val POSITION_KEY = "position"
// Intents
const val INTENT = "intent"

// Client message id
const val CLIENT_MESSAGE_ID_KEY = "clientMessageId"

// Report user metadata
const val REPORT_USER_TYPE = "Report"
const val REPORT_USER_METADATA = "reportUserMetadata"
const val REPORT_USER_METADATA_TYPE = "ReportUserMetadata"
const val REPORT_USER_METADATA_REASON_ID = "reasonId"
const val REPORT_USER_METADATA_REASON = "reason"
const val REPORT_USER_METADATA_REASON_LOCALE = "reasonLocale"
const val REPORT_USER_METADATA_REPORT_ID = "reportId"

// Block
const val BLOCK_USER_TYPE = "Block"

// Unblock
const val UNBLOCK_USER_TYPE = "Unblock"

/**
 * Event name strings; the tracker factories in the imported tracking package use them as event
 * names.
 */
const val INBOX_VIEW_NAME = "Inbox View"
const val SHOW_INTEGRATION_INPUT_TRIGGER_EVENT_NAME = "Show integration input trigger"
const val SHOW_INTEGRATION_ACTION_EVENT_NAME = "Show integration call to action"
const val SHOW_INTEGRATION_MODAL_EVENT_NAME = "Show integration modal"
const val CLOSE_MODAL_BY_USER_EVENT_NAME = "Close integration modal by user"
const val CLOSE_MODAL_BY_FLOW_EVENT_NAME = "Close integration modal by flow"
const val INTEGRATION_CLICKED_BY_INPUT_TRIGGER_NAME = "Click integration input trigger"
const val INTEGRATION_CLICKED_BY_CALL_TO_ACTION_NAME = "Click integration call to action"
const val UI_ELEMENT = "UIElement"

const val SHOW_MESSAGE_TEMPLATE_NAME = "Show template"
const val REQUEST_MESSAGE_TEMPLATE_LIST_NAME = "Request template"
const val MESSAGE_TEMPLATE_TYPE = "MessageTemplate"
const val MESSAGE_TEMPLATE_CLICKED_NAME = "User sends message by clicking template"

const val CONVERSATION_CLOSE_NAME = "Conversation Close"
const val CONVERSATION_VIEW_NAME = "Conversation View"
const val SEND_BUTTON_CLICKED_NAME = "User click in send button reply conversation"
const val CLICK_SYSTEM_MESSAGE_NAME = "Click system message link"
const val SHOW_SYSTEM_MESSAGE_NAME = "Show system message"

const val SEND_INTENT = "Send"

const val BULK_CONVERSATION_DELETE_ALL_SELECTED_KEY = "allSelected"
const val BULK_CONVERSATION_DELETE_NAME = "Bulk conversation delete"
const val DELETE_TYPE = "Delete"

const val REPORT_USER_NAME = "Report user"
const val BLOCK_USER_NAME = "Block user"
const val UNBLOCK_USER_NAME = "Unblock user"
const val SHOW_CONVERSATION_ALERT_NAME = "Show conversation alert"
const val DISMISS_CONVERSATION_ALERT_NAME = "Dismiss conversation alert"
const val DISMISS_TYPE = "Dismiss"
const val CLICK_INTEGRATION_MESSAGE_NAME = "Click integration message link"

const val CLASSIFIED_AD_VALUE = "ClassifiedAd"

const val CREATE_TYPE = "Create"

/**
 * Computed once when the file's top-level properties initialise: the text "238" becomes the last
 * path segment "238.json" of the tracker-event schema address.
 */
internal val SCHEMA_238_TRACKER = "238".transformToPulseSPTSchemaTracker()

fun JsonObject.actor(
    tracker: PulseTracker,
    userId: String
) {
    this.add(
        ACTOR,
        JsonObject().apply {
            // `userId` is non-null here, unlike in `target`, so the actor identifier always ends
            // with a real id segment.
            addProperty(ID_KEY, tracker.createIdentifier(objectType = USER_OBJECT_TYPE_ID, id = userId))
            addProperty(TYPE_KEY, ACCOUNT_TYPE)
        }
    )
}

/**
 * Reads `appClientId` from the tracker's environment on each call rather than caching it.
 */
fun PulseTracker.clientId(): String = pulseEnvironment.appClientId

/**
 * Overload for callers that hold a tracker: it fills in the client id from the tracker and
 * forwards to the three-argument version.
 */
fun PulseTracker.createIdentifier(
    objectType: String,
    id: String? = null
): String = createIdentifier(clientId(), objectType, id)

/**
 * Joins the parts with colons and does no escaping. Client "app", type "classified" and id "7"
 * give "sdrn:app:classified:7", and an id containing a colon adds extra segments to the result.
 */
fun createIdentifier(
    clientId: String,
    objectType: String,
    id: String?
): String = "sdrn:$clientId:$objectType:${id ?: ""}"

/**
 * Appends the receiver and ".json" to the tracker-event schema path, so the receiver must be the
 * bare schema number with no extension.
 */
fun String.transformToPulseSPTSchemaTracker() =
    "http://schema.fenlelia.com/events/tracker-event.json/$this.json"

/**
 * Call once during setup: every call builds a new tracker and adds another full set of trackers to
 * the manager. `sessionProvider` is passed on as a function, not invoked here, so each tracker can
 * read the session when it needs it.
 */
fun addSPTTrackers(
    environment: PulseEnvironment,
    sessionProvider: () -> SessionMessaging
) {
    // The `Transform` lambda receives an event object, adds the shared fields to it and returns
    // that same object. The second lambda argument is ignored.
    val messagingTracker =
        PulseTrackerFactory.create(environment).update(
            Transform { event, _ ->
                event.addProperty("@id", "0")
                // Nothing is written when `deployStage` is null.
                environment.deployStage?.let {
                    // the "pro" deploy stage is not reported
                    val deployStage: String? = it.takeIf { it != "pro" }
                    // Only reached for a non-null stage other than "pro", which is then written
                    // under "deployStage".
                    deployStage?.let {
                        event.addProperty("deployStage", deployStage)
                    }
                }
                // "deployTag" is written only when the environment has one.
                environment.deployTag?.let {
                    event.addProperty("deployTag", it)
                }
                // The "provider" object from the factory is the member that
                // `JsonObject.provider()` later extends with component fields, if it is present
                // when that extension runs.
                event.add("provider", JsonObjectFactories.createProvider(environment))
                // Uses the current time at the moment the transform runs, formatted by
                // `ObleraUtils.formatDate`.
                event.addProperty("creationDate", ObleraUtils.formatDate(Date()))
                event.add("device", JsonObjectFactories.createDevice(environment))
                event.add("tracker", JsonObjectFactories.createTracker(environment))
                // "location" is omitted entirely when the factory returns null, rather than being
                // written as a null member.
                JsonObjectFactories.createGeoCoordinates(environment)?.let {
                    event.add("location", it)
                }
                // The lambda's result must be the event; returning the same mutated object keeps
                // every field added above.
                event
            }
        )
    ((MessagingUI.objectLocator.provideTrackerManager()).addTrackers(
        listOf(
            provideViewPageTracker(messagingTracker, sessionProvider),
            provideIntegrationInputTriggerShownTracker(messagingTracker, sessionProvider),
            provideIntegrationActionShownTracker(messagingTracker, sessionProvider),
            provideIntegrationModalShownTracker(messagingTracker, sessionProvider),
            provideIntegrationModalClosedTracker(messagingTracker, sessionProvider),
            provideIntegrationClickedTracker(messagingTracker, sessionProvider),
            provideIntegrationMessageClickedTracker(messagingTracker, sessionProvider),
            provideMessageTemplateRequestedTracker(messagingTracker, sessionProvider),
            provideMessageTemplateShownTracker(messagingTracker, sessionProvider),
            provideCloseConversationTracker(messagingTracker, sessionProvider),
            provideMessageTemplateClickedEventTracker(messagingTracker, sessionProvider),
            provideSendButtonClickedEventTracker(messagingTracker, sessionProvider),
            provideSystemMessageClickedTracker(messagingTracker, sessionProvider),
            provideSystemMessageShownTracker(messagingTracker, sessionProvider),
            provideBulkDeleteConversationTracker(messagingTracker, sessionProvider),
            provideBlockUserEventTracker(messagingTracker, sessionProvider),
            provideUnblockUserEventTracker(messagingTracker, sessionProvider),
            provideReportUserEventTracker(messagingTracker, sessionProvider),
            provideConversationAlertShownTracker(messagingTracker, sessionProvider),
            provideConversationAlertDismissedTracker(messagingTracker, sessionProvider)
        )
    ))
}

internal fun JsonObject.messagingMetadata(
    tracker: PulseTracker,
    classifiedId: String? = null
) {
    val messagingMetadata = JsonObject().apply {
        addProperty(TYPE_KEY, MESSAGING_METADATA_TYPE_KEY)
        // The nested object has the same shape as the "inReplyTo" written by `objectT`: a
        // classified identifier plus type "ClassifiedAd".
        classifiedId?.let {
            add(IN_REPLY_TO_KEY, JsonObject().apply {
                addProperty(ID_KEY, tracker.createIdentifier(objectType = CLASSIFIED_OBJECT_TYPE_ID, id = classifiedId))
                addProperty(TYPE_KEY, CLASSIFIED_AD_VALUE)
            })
        }
    }
    // Replaces any "messagingMetadata" member already present on the receiver.
    this.add(MESSAGING_METADATA, messagingMetadata)
}

/**
 * Writes the "object" section. The id is chosen first, then every optional field that is non-null
 * is added, so unused parameters leave no keys behind.
 */
internal fun JsonObject.objectT(
    tracker: PulseTracker,
    objectType: String,
    id: String? = null,
    classifiedId: String? = null,
    position: Int? = null,
    label: String? = null,
    type: String? = null,
    elementType: String? = null,
    subject: String? = null,
    objectCategory: String? = null,
    entityId: String? = null,
    elementSubtype: Int? = null,
    domId: String? = null,
    name: String? = null
) {
    this.add(
        OBJECT,
        JsonObject().apply {
            // With a null id, the object id ends in an empty segment, as createIdentifier shows.
            // The integration trackers name the id's category and entity (objectCategory, entityId)
            // and give the object's own type as objectType.
            if (objectCategory != null) {
                addProperty(ID_KEY, tracker.createIdentifier(objectType = objectCategory, id = entityId))
                addProperty(TYPE_KEY, objectType)
            } else {
                addProperty(ID_KEY, tracker.createIdentifier(objectType = objectType, id = id))
            }
            // `addProperty` replaces, so a non-null `type` overrides the `@type` set from
            // `objectType` in the category branch. For example, objectType "UIElement" with type
            // "Conversation" ends as "Conversation".
            type?.let { addProperty(TYPE_KEY, it) }
            elementType?.let { addProperty(ELEMENT_TYPE_KEY, it) }
            // The number is stored as text through `inputAreaToString`: 2 becomes "Sticky bar",
            // and any value other than 1 or 2 becomes "undefined".
            elementSubtype?.let { addProperty(CONVERSATION_ALERT_ELEMENT_SUBTYPE_KEY, it.inputAreaToString()) }
            domId?.let { addProperty("domId", it) }
            name?.let { addProperty(NAME_KEY, it) }
            subject?.let { addProperty(SUBJECT_KEY, it) }
            // `position` goes through the same mapping. Position 1 is written as "Reply bar" and
            // position 5 as "undefined", never as the number itself.
            position?.let { addProperty(POSITION_KEY, position.inputAreaToString()) }
            label?.let { addProperty(LABEL_KEY, it) }
            // The "inReplyTo" object is nested inside "object" here, not at the event's top level
            // as in `messagingMetadata`.
            classifiedId?.let {
                add(
                    IN_REPLY_TO_KEY,
                    JsonObject().apply {
                        addProperty(ID_KEY, tracker.createIdentifier(objectType = CLASSIFIED_OBJECT_TYPE_ID, id = classifiedId))
                        addProperty(TYPE_KEY, CLASSIFIED_AD_VALUE)
                    }
                )
            }
        }
    )
}

// 1 is the reply bar, 2 the sticky bar
fun Int.inputAreaToString() = when (this) {
    // `objectT` uses this mapping for both `elementSubtype` and `position`. Zero, negative and
    // larger values all fall to the else branch.
    1 -> "Reply bar"
    2 -> "Sticky bar"
    else -> "undefined"
}

internal fun JsonObject.origin(
    tracker: PulseTracker,
    conversationId: String?,
    type: String? = CONVERSATION_TYPE,
    block: JsonObject.() -> Unit = {}
) {
    val origin = JsonObject().apply {
        addProperty(TYPE_KEY, type)
        // A null `conversationId` still produces an identifier, ending in an empty id segment.
        addProperty(ID_KEY, tracker.createIdentifier(CONVERSATION_OBJECT_TYPE_ID, conversationId))
        // `block` runs after `@type` and `@id` are set, so callers can add extra keys or overwrite
        // those two.
        block()
    }
    this.add(ORIGIN, origin)
}

/**
 * Does nothing when the receiver has no "provider" member or when that member is not an object.
 * Otherwise it edits the existing provider object in place and never creates one.
 */
fun JsonObject.provider(
    type: String = INTEGRATION_PROVIDER_TYPE_VALUE) {
    this.get(PROVIDER_KEY)?.let { providerElement ->
        if (providerElement.isJsonObject) {
            // Reads the same member again through the indexing operator; the edits land on the
            // object already stored under "provider".
            this[PROVIDER_KEY].asJsonObject.apply {
                addProperty(COMPONENT, MESSAGING)
                addProperty(COMPONENT_VERSION, "10.5.1")
                // This overwrites the `@type` that the provider factory may have set, using
                // `type`, which defaults to "Organization".
                addProperty(TYPE_KEY, type)
            }
        }
    }
}

/**
 * Replaces any existing "schema" value; callers pass full schema addresses such as
 * `SCHEMA_256_ENGAGEMENT`.
 */
fun JsonObject.schema(
    schema: String) {
    this.addProperty(SCHEMA_KEY, schema)
}

/**
 * Enables `obj[key] = element` syntax. Gson stores a null element as a JSON null member rather
 * than removing the key.
 */
operator fun JsonObject.set(key: String, element: JsonElement?) {
    add(key, element)
}

/**
 * Same shape as `actor`, but `userId` may be null, giving an identifier with an empty final
 * segment.
 */
fun JsonObject.target(
    tracker: PulseTracker,
    userId: String?
) {
    this.add(
        TARGET_KEY,
        JsonObject().apply {
            addProperty(ID_KEY, tracker.createIdentifier(objectType = USER_OBJECT_TYPE_ID, id = userId))
            addProperty(TYPE_KEY, ACCOUNT_TYPE)
        }
    )
}

/**
 * Same pattern as the tracker schema helper, but builds on the engagement-event schema path.
 */
internal fun String.transformToPulseSPTSchemaEngagement() =
    "http://schema.fenlelia.com/events/engagement-event.json/$this.json"

/**
 * Both schema addresses are built once when the file's top-level properties initialise.
 */
internal val SCHEMA_256_ENGAGEMENT = "256".transformToPulseSPTSchemaEngagement()
internal val SCHEMA_265_TRACKER = "265".transformToPulseSPTSchemaTracker()
