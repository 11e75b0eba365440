/*
 * Builds Pulse tracking events as Gson JSON trees and hands them to the Pulse event queue. Most
 * public methods pull a typed event out of a PulseData bag by PulseEventType and convert it with
 * its own toJsonForPulse. They then wrap the result in an envelope with "@type", "name" and
 * "object", either through buildEventJson or built by hand, and add page, provider, "@id" or
 * schema fields. Every event ends in send, which merges in the client's scoped attributes and
 * either tracks at once or defers until the shared PulseEventQueue is initialized.
 * refreshTrackerEnabled uses the same defer-or-run pattern to switch that queue on or off.
 */
package at.syrodor.tracking.pulse;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import at.syrodor.debug_settings.DebugManager;
import at.syrodor.models.tracking.pulse.PulseJsonUtilsKtKt;
import at.syrodor.models.tracking.pulse.constants.AdInFormStep;
import at.syrodor.models.tracking.pulse.constants.EventName;
import at.syrodor.models.tracking.pulse.constants.EventType;
import at.syrodor.models.tracking.pulse.constants.GenericPageType;
import at.syrodor.models.tracking.pulse.constants.ObjectType;
import at.syrodor.models.tracking.pulse.constants.PageName;
import at.syrodor.models.tracking.pulse.constants.PulseEventType;
import at.syrodor.models.tracking.pulse.constants.RecommendationType;
import at.syrodor.models.tracking.pulse.model.PulseAdInFormStatistic;
import at.syrodor.models.tracking.pulse.model.PulseAdInFormSuggestion;
import at.syrodor.models.tracking.pulse.model.PulseData;
import at.syrodor.models.tracking.pulse.model.PulseMetaData;
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem;
import at.syrodor.models.tracking.pulse.model.event.ClassifiedAdObject;
import at.syrodor.models.tracking.pulse.model.event.PulseCommonClassifiedAdEvent;
import at.syrodor.models.tracking.pulse.model.event.PulseCommonClassifiedAdWithAttributesEvent;
import at.syrodor.models.tracking.pulse.model.event.PulseJobsClassifiedAdEvent;
import at.syrodor.models.tracking.pulse.model.event.PulseJobsListingEvent;
import at.syrodor.models.tracking.pulse.model.event.PulseListingEvent;
import at.syrodor.models.tracking.pulse.model.event.PulseMyAdsListingEvent;
import at.syrodor.remoteconfig.RemoteConfigKey;
import at.syrodor.tracking.pulse.constants.PulseAuthors;
import at.syrodor.tracking.pulse.constants.Source;
import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import com.oblera.pulse.tracker.PulseEventQueue;
import com.oblera.pulse.tracker.ScopedAttributes;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.GeneralUtils;
import unnamed.RemoteConfigProvider;
import unnamed.RemoteConfigReader;

public final class PulseTracker {
    public final Context context;
    /**
     * Gives access to the event queue through scope (and through tracker.scope), the attribute
     * merge applied in send, and the provider objects attached by the jobs and reply events.
     */
    public final ScopedAttributes pulseClient;
    public final DataStore<Preferences> pulseConfig;
    /**
     * Used to turn the nested JsonObjects into trees (toJsonTree) before they are placed under
     * "object", and passed into the event converters that need it.
     */
    public final Gson gson;
    /**
     * Shows a toast for each sent event and supplies the debug flag that refreshTrackerEnabled
     * falls back to.
     */
    public final DebugManager debugSettings;
    /**
     * Read only in refreshTrackerEnabled, where its Pulse tagging flag decides whether the queue
     * is enabled.
     */
    public final RemoteConfigProvider remoteConfig;

    public PulseTracker(Context context, ScopedAttributes pulseClient, DataStore<Preferences> pulseConfig, Gson gson, DebugManager debugSettings, RemoteConfigProvider remoteConfig) {
        this.context = context;
        this.pulseClient = pulseClient;
        this.pulseConfig = pulseConfig;
        this.gson = gson;
        this.debugSettings = debugSettings;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Returns the SDRN of the classified ad in the data bag. A null bag, a missing CLASSIFIEDAD
     * event or a null id all fall back to an empty id, so buildSdrn("classified", "") is still
     * produced instead of null. For example, an event with id "123" yields buildSdrn("classified",
     * "123").
     */
    public static String classifiedAdId(PulseData data) {
        PulseCommonClassifiedAdEvent classifiedAdEvent = data != null ? (PulseCommonClassifiedAdEvent) data.getEvent(PulseEventType.CLASSIFIEDAD) : null;
        String id;
        if (classifiedAdEvent == null || (id = classifiedAdEvent.getId()) == null) {
            id = "";
        }
        return PulseJsonUtilsKtKt.buildSdrn("classified", id);
    }

    /**
     * Jobs variant of the classified ad JSON: returns null when data is null or holds no
     * CLASSIFIEDAD event. Otherwise it passes the event's own id, or "" when that id is null,
     * alongside adId to the event's converter. The CLASSIFIEDAD entry has to be a
     * PulseJobsClassifiedAdEvent for the cast to hold.
     */
    public static JsonObject toJobsClassifiedAdJson(PulseData data, String adId) {
        String classifiedAdId = null;
        PulseJobsClassifiedAdEvent classifiedAdEvent = data != null ? (PulseJobsClassifiedAdEvent) data.getEvent(PulseEventType.CLASSIFIEDAD) : null;
        if (classifiedAdEvent != null) {
            if (data != null) {
                PulseJobsClassifiedAdEvent currentEvent = (PulseJobsClassifiedAdEvent) data.getEvent(PulseEventType.CLASSIFIEDAD);
                if (currentEvent != null) {
                    classifiedAdId = currentEvent.getId();
                }
            }
            return classifiedAdEvent.toJsonForPulse(adId, classifiedAdId == null ? "" : classifiedAdId);
        }
        return null;
    }

    /**
     * Shorthand for wrapping jsonObject in the standard envelope and sending it; callers that need
     * extra top-level fields build with buildEventJson and call send themselves.
     */
    public final void sendEvent(EventType eventType, EventName eventName, JsonObject jsonObject) {
        send(buildEventJson(eventType, eventName, jsonObject));
    }

    /**
     * Final step for every event in this class. The payload that is queued is the merged one,
     * while the debug toast and the log line show jsonObject as it was passed in, before the
     * merge.
     */
    public final void send(JsonObject jsonObject) {
        // The merged element is serialized to a string once here, so later changes to jsonObject
        // cannot alter what the queue tracks.
        JsonElement mergedObject = this.pulseClient.merge(jsonObject, false);
        PulseEventQueue scope = this.pulseClient.scope;
        String jsonString = mergedObject.toString();
        // Events are queued until the queue has been initialized
        if (scope.initialized) {
            scope.track(jsonString);
        } else {
            // The check is repeated under the queue's monitor so a deferred task is only added
            // while the queue still reports uninitialized; a queue that became ready between the
            // two checks gets the event tracked directly.
            synchronized (scope) {
                if (scope.initialized) {
                    scope.track(jsonString);
                } else {
                    // The lambda captures the already serialized string, so the deferred event
                    // keeps the payload as it was at the time of the call.
                    scope.pendingTasks.add(() -> scope.track(jsonString));
                }
            }
        }
        // Runs whether the event was tracked now or deferred.
        this.debugSettings.showColoredToastForTracking("7", jsonObject.toString());
        LogCategory logCategory = LogCategory.TAGGING;
        WhLogger.INSTANCE.log(logCategory, this, "Event sent to pulse: " + jsonObject, new Object[0]);
    }

    public final JsonObject buildEventJson(EventType eventType, EventName eventName, JsonObject jsonObject) {
        JsonObject eventJob = new JsonObject();
        eventJob.addProperty("@type", eventType.toString());
        eventJob.addProperty("name", eventName.toString());
        eventJob.add("object", this.gson.toJsonTree(jsonObject));
        return eventJob;
    }

    /**
     * Returns null when there is no CLASSIFIEDAD event; callers such as sendAdReply use that null
     * to skip sending. The ad's SDRN comes from classifiedAdId, so it matches the id used
     * elsewhere for the same event.
     */
    public final JsonObject buildClassifiedAdJson(PulseData data, String adId) {
        PulseCommonClassifiedAdEvent classifiedAdEvent = data != null ? (PulseCommonClassifiedAdEvent) data.getEvent(PulseEventType.CLASSIFIEDAD) : null;
        if (classifiedAdEvent != null) {
            // Requires the CLASSIFIEDAD entry to be a PulseCommonClassifiedAdEvent, as the cast
            // above assumes.
            return classifiedAdEvent.toJsonForPulse(this.gson, adId, classifiedAdId(data));
        }
        return null;
    }

    /**
     * Builds a RECOMMENDATION_LIST object whose "items" holds each widget item in list order and
     * whose "numItems" is the list size. With three items, items has three entries and numItems is
     * 3; an empty list gives an empty array and 0. The recommendation metadata is attached to the
     * outer event, beside "object", and only when metaData is non-null.
     */
    public final JsonObject buildRecommendationListJson(ArrayList<PulseWidgetItem> pulseWidgetItems, PulseMetaData metaData, EventType eventType, EventName eventName, Source source) {
        JsonObject recommendationEvent = new JsonObject();
        recommendationEvent.addProperty("@type", ObjectType.RECOMMENDATION_LIST.getType());
        JsonArray itemsArray = new JsonArray();
        Iterator<PulseWidgetItem> it = pulseWidgetItems.iterator();
        while (it.hasNext()) {
            PulseWidgetItem next = it.next();
            PulseWidgetItem pulseWidgetItem = next;
            // List items use the job item form, while sendWidgetClick uses toJsonForPulse for a
            // single clicked item.
            itemsArray.add(pulseWidgetItem.toJsonForJobItem());
        }
        recommendationEvent.add("items", itemsArray);
        PulseJsonUtilsKtKt.putNullableNumber(recommendationEvent, "numItems", pulseWidgetItems.size());
        JsonObject out = buildEventJson(eventType, eventName, recommendationEvent);
        if (metaData != null) {
            out.add("recommendation", recommendationMetaJson(metaData, source, RecommendationType.EXTERNAL_WIDGET));
        }
        return out;
    }

    /**
     * Builds the recommendation metadata. The recommendation id attribute is written only when the
     * transaction id is non-null, and listName is written even when null, which Gson's addProperty
     * stores as JSON null.
     */
    public static JsonObject recommendationMetaJson(PulseMetaData metaData, Source source, RecommendationType recommendationType) {
        String recommendationTrackingId = metaData.getTransactionId();
        JsonObject recommendation = new JsonObject();
        recommendation.addProperty("@type", ObjectType.RECOMMENDATION_META_DATA.getType());
        if (recommendationTrackingId != null) {
            PulseJsonUtilsKtKt.putIdAttribute(recommendation, "recommendation", recommendationTrackingId);
        }
        recommendation.addProperty("recommendationType", recommendationType.getType());
        recommendation.addProperty("source", source.getValue());
        recommendation.addProperty("listName", metaData.getListName());
        return recommendation;
    }

    /**
     * Impression is sent as a VIEW event over the full widget list.
     */
    public static void sendWidgetImpression(PulseTracker tracker, ArrayList<PulseWidgetItem> pulseWidgetItems, PulseMetaData metaData, Source source) {
        tracker.send(tracker.buildRecommendationListJson(pulseWidgetItems, metaData, EventType.VIEW, EventName.RECOMMENDATION_WIDGET_IMPRESSION, source));
    }

    /**
     * Same payload as sendWidgetImpression, but typed as ENGAGEMENT with the viewable-impression
     * name.
     */
    public static void sendWidgetViewableImpression(PulseTracker tracker, ArrayList<PulseWidgetItem> pulseWidgetItems, PulseMetaData metaData, Source source) {
        tracker.send(tracker.buildRecommendationListJson(pulseWidgetItems, metaData, EventType.ENGAGEMENT, EventName.RECOMMENDATION_WIDGET_VIEWABLE_IMPRESSION, source));
    }

    /**
     * A click carries just the one clicked item as the object, with the same optional
     * recommendation metadata as the list events.
     */
    public static void sendWidgetClick(PulseTracker tracker, PulseWidgetItem pulseWidgetItem, PulseMetaData metaData, Source source) {
        JsonObject itemJson = pulseWidgetItem.toJsonForPulse();
        JsonObject out = tracker.buildEventJson(EventType.CLICK, EventName.RECOMMENDATION_WIDGET_CLICKED, itemJson);
        if (metaData != null) {
            out.add("recommendation", recommendationMetaJson(metaData, source, RecommendationType.EXTERNAL_WIDGET));
        }
        tracker.send(out);
    }

    /**
     * Sends nothing unless the bag holds a LISTING event. A null source becomes "" before
     * conversion.
     */
    public final void sendListingViewed(PulseData pulseData, String source) {
        PulseListingEvent listingEvent = pulseData != null ? (PulseListingEvent) pulseData.getEvent(PulseEventType.LISTING) : null;
        if (listingEvent != null) {
            JsonObject listingAuthor = buildEventJson(EventType.VIEW, EventName.LISTING_VIEWED, listingEvent.toJsonForPulse(source != null ? source : ""));
            // Each call gets a fresh random "@id", so repeating the call produces separate events
            // rather than one event with a stable id.
            listingAuthor.addProperty("@id", UUID.randomUUID().toString());
            JsonElement jsonElement;
            try {
                // Serialization of the search model is guarded: on any exception the error is
                // logged and "search" is stored as JSON null, so the listing event is still sent.
                jsonElement = this.gson.toJsonTree(listingEvent.getSearch());
            } catch (Exception e) {
                LogCategory logCategory = LogCategory.APP;
                WhLogger.INSTANCE.log(logCategory, null, e, "Error while executing safe{} block", new Object[0]);
                jsonElement = null;
            }
            listingAuthor.add("search", jsonElement);
            JsonObject pageJson = new JsonObject();
            PulseJsonUtilsKtKt.putIdAttribute(pageJson, "page", GenericPageType.RESULT_LIST.toString());
            pageJson.addProperty("@type", ObjectType.PAGE.getType());
            listingAuthor.add("page", pageJson);
            // The same schema reference is written under both "schema" and "$schema".
            listingAuthor.addProperty("schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/listing-viewed-event.json/2.json");
            listingAuthor.addProperty("$schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/listing-viewed-event.json/2.json");
            send(listingAuthor);
        }
    }

    /**
     * Looks up the ad inside the listing event by the source argument. Nothing is sent when the
     * bag, the listing event or the matching ad object is missing, or when the ad's converter
     * returns null.
     */
    public final void sendAdSaved(PulseData pulseData, String source) {
        ClassifiedAdObject classifiedAdObject = null;
        PulseListingEvent listingEvent = pulseData != null ? (PulseListingEvent) pulseData.getEvent(PulseEventType.LISTING) : null;
        if (listingEvent != null) {
            classifiedAdObject = listingEvent.getClassifiedAdObjectForId(source);
        }
        JsonObject pageJson = new JsonObject();
        PulseJsonUtilsKtKt.putIdAttribute(pageJson, "page", GenericPageType.RESULT_LIST.toString());
        pageJson.addProperty("@type", ObjectType.PAGE.getType());
        ClassifiedAdObject classifiedAdObject2 = classifiedAdObject;
        // The page object above is built even when this check fails, in which case it is simply
        // dropped.
        if (classifiedAdObject2 != null) {
            JsonObject classifiedAd = classifiedAdObject2.toJsonForPulse(this.gson);
            if (classifiedAd != null) {
                JsonObject savedAdEvent = buildEventJson(EventType.SAVE, EventName.AD_SAVED, classifiedAd);
                savedAdEvent.addProperty("schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/save-ad-event.json/6.json");
                savedAdEvent.addProperty("$schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/save-ad-event.json/6.json");
                savedAdEvent.addProperty("@id", UUID.randomUUID().toString());
                savedAdEvent.add("page", pageJson);
                send(savedAdEvent);
            }
        }
    }

    /**
     * Mirror of sendAdSaved: identical lookup, page and schema, differing only in the UNSAVE type
     * and AD_UNSAVED name.
     */
    public final void sendAdUnsaved(PulseData pulseData, String source) {
        ClassifiedAdObject classifiedAdObject = null;
        PulseListingEvent listingEvent = pulseData != null ? (PulseListingEvent) pulseData.getEvent(PulseEventType.LISTING) : null;
        if (listingEvent != null) {
            classifiedAdObject = listingEvent.getClassifiedAdObjectForId(source);
        }
        JsonObject pageJson = new JsonObject();
        PulseJsonUtilsKtKt.putIdAttribute(pageJson, "page", GenericPageType.RESULT_LIST.toString());
        pageJson.addProperty("@type", ObjectType.PAGE.getType());
        ClassifiedAdObject classifiedAdObject2 = classifiedAdObject;
        if (classifiedAdObject2 != null) {
            JsonObject classifiedAd = classifiedAdObject2.toJsonForPulse(this.gson);
            if (classifiedAd != null) {
                JsonObject unsavedAdEvent = buildEventJson(EventType.UNSAVE, EventName.AD_UNSAVED, classifiedAd);
                unsavedAdEvent.addProperty("schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/save-ad-event.json/6.json");
                unsavedAdEvent.addProperty("$schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/save-ad-event.json/6.json");
                unsavedAdEvent.addProperty("@id", UUID.randomUUID().toString());
                unsavedAdEvent.add("page", pageJson);
                send(unsavedAdEvent);
            }
        }
    }

    public final void sendMyAdsListingViewed(PulseData pulseData) {
        PulseMyAdsListingEvent listingEvent = pulseData != null ? (PulseMyAdsListingEvent) pulseData.getEvent(PulseEventType.MY_ADS_LISTING) : null;
        if (listingEvent != null) {
            JsonObject listingAdXml = buildEventJson(EventType.VIEW, EventName.LISTING_VIEWED, listingEvent.toJsonForPulse(this.gson));
            listingAdXml.addProperty("@id", listingEvent.getId());
            JsonObject pageJson = new JsonObject();
            pageJson.addProperty("@type", ObjectType.PAGE.getType());
            pageJson.addProperty("name", "Meine Anzeigen | syrodor");
            pageJson.addProperty("page_type", "my_ads");
            listingAdXml.add("page", pageJson);
            listingAdXml.addProperty("schema", "https://schema.fenlelia.com/events/willhabenat/odin/frontend/myads-listing-viewed-event.json/4.json");
            listingAdXml.addProperty("$schema", "https://schema.fenlelia.com/events/willhabenat/odin/frontend/myads-listing-viewed-event.json/4.json");
            send(listingAdXml);
        }
    }

    /**
     * Sends nothing when there is no classified ad event, because buildClassifiedAdJson then
     * returns null.
     */
    public final void sendAdReply(PulseData pulseData, String adInMotionId, String messageText, String adId, String senderConversationId) {
        JsonObject classifiedAd = buildClassifiedAdJson(pulseData, adId);
        if (classifiedAd != null) {
            JsonObject msg = new JsonObject();
            // A null adInMotionId is replaced by a random UUID, so the message always has an id.
            PulseJsonUtilsKtKt.putIdAttribute(msg, "message", adInMotionId == null ? UUID.randomUUID().toString() : adInMotionId);
            msg.addProperty("@type", ObjectType.MSG.getType());
            msg.add("inReplyTo", classifiedAd);
            msg.addProperty("body", messageText);
            // The one conversation id fills both the sender and receiver fields, and the provider
            // is added only in this branch. Without a conversation id the message carries neither.
            if (senderConversationId != null) {
                msg.addProperty("senderConversationId", senderConversationId);
                msg.addProperty("receiverConversationId", senderConversationId);
                msg.add("provider", this.pulseClient.attributes.provider(PulseAuthors.TRIBE_LJT.getValue()));
            }
            // Goes through sendEvent, so the message ends up under "object" of a SEND event.
            sendEvent(EventType.SEND, EventName.AD_REPLY_SUBMITTED, msg);
        }
    }

    /**
     * This and the next three methods are fixed page-view shortcuts over sendPageViewed; only
     * sendMyProfileViewed passes a sub-page name.
     */
    public final void sendAdInputPageViewed() {
        sendPageViewed(GenericPageType.AD_INPUT, null);
    }

    public final void trackFeedLoadedWithConsent() {
        sendPageViewed(GenericPageType.FEED_LOGGED, null);
    }

    public final void trackFeedLoadedWithoutConsent() {
        sendPageViewed(GenericPageType.FEED_NOT_LOGGED, null);
    }

    public final void sendMyProfileViewed(PageName subPage) {
        sendPageViewed(GenericPageType.MY_PROFILE, subPage);
    }

    public final void sendPageViewed(GenericPageType pageType, PageName pageName) {
        JsonObject pageJob = new JsonObject();
        PulseJsonUtilsKtKt.putIdAttribute(pageJob, "page", pageType.toString());
        pageJob.addProperty("@type", ObjectType.PAGE.getType());
        if (pageName != null) {
            pageJob.addProperty("pageName", pageName.getType());
        }
        sendEvent(EventType.VIEW, EventName.PAGE_VIEWED, pageJob);
    }

    /**
     * Same page-view envelope as sendPageViewed, without a page name, plus a top-level jobs
     * provider, which is why it calls send directly rather than sendEvent.
     */
    public final void sendApplicationPageViewed() {
        JsonObject json = pageViewJson(this, GenericPageType.APPLICATION);
        json.add("provider", this.pulseClient.attributes.provider(PulseAuthors.TRIBE_JOBS.getValue()));
        send(json);
    }

    /**
     * Reads the LISTING entry as a PulseJobsListingEvent, whereas sendListingViewed reads the same
     * key as a PulseListingEvent. The entry's actual type decides which of the two casts holds.
     */
    public final void sendJobsListingViewed(PulseData pulseData) {
        PulseJobsListingEvent listingEvent = pulseData != null ? (PulseJobsListingEvent) pulseData.getEvent(PulseEventType.LISTING) : null;
        if (listingEvent != null) {
            JsonObject listingAdXml = listingEvent.toJsonForPulse(this.gson);
            JsonObject json = buildEventJson(EventType.VIEW, EventName.LISTING_VIEWED, listingAdXml);
            json.add("provider", this.pulseClient.attributes.provider(PulseAuthors.TRIBE_JOBS.getValue()));
            send(json);
        }
    }

    /**
     * Static helper taking the tracker explicitly; it builds the bare page-view event so the
     * caller can add fields before sending.
     */
    public static JsonObject pageViewJson(PulseTracker tracker, GenericPageType pageType) {
        JsonObject pageJson = new JsonObject();
        PulseJsonUtilsKtKt.putIdAttribute(pageJson, "page", pageType.toString());
        pageJson.addProperty("@type", ObjectType.PAGE.getType());
        return tracker.buildEventJson(EventType.VIEW, EventName.PAGE_VIEWED, pageJson);
    }

    /**
     * The ad part comes from toJobsClassifiedAdJson and is null without a jobs ad event, leaving
     * "inReplyTo" as JSON null. A null url gives an empty id suffix while the "url" field itself
     * becomes JSON null.
     */
    public final void sendExternalLinkClick(PulseData data, String id, String url, EventName eventName) {
        JsonObject externalLink = toJobsClassifiedAdJson(data, id);
        JsonObject externalLinkContact = new JsonObject();
        PulseJsonUtilsKtKt.putIdAttribute(externalLinkContact, "externallinkcontact", url != null ? url : "");
        externalLinkContact.addProperty("@type", ObjectType.EXTERNAL_LINK_CONTACT.getType());
        externalLinkContact.add("inReplyTo", externalLink);
        externalLinkContact.addProperty("url", url);
        JsonObject out = buildEventJson(EventType.CLICK, eventName, externalLinkContact);
        out.add("provider", this.pulseClient.attributes.provider(PulseAuthors.TRIBE_JOBS.getValue()));
        send(out);
    }

    /**
     * Builds the engagement envelope by hand instead of through buildEventJson: the type is
     * ENGAGEMENT with action CLICK and no "name". targetAd goes under "object" and target under
     * "target", with the page id taken from source.
     */
    public final void sendEngagementClick(JsonObject targetAd, JsonObject target, GenericPageType source) {
        JsonObject pageJob = new JsonObject();
        PulseJsonUtilsKtKt.putIdAttribute(pageJob, "page", source.toString());
        pageJob.addProperty("@type", ObjectType.PAGE.getType());
        JsonObject engagement = new JsonObject();
        engagement.addProperty("@id", UUID.randomUUID().toString());
        engagement.addProperty("@type", EventType.ENGAGEMENT.getType());
        engagement.addProperty("action", EventType.CLICK.getType());
        engagement.add("target", target);
        engagement.add("object", this.gson.toJsonTree(targetAd));
        engagement.addProperty("schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/ad-engagement-event.json/5.json");
        engagement.addProperty("$schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/ad-engagement-event.json/5.json");
        engagement.add("page", pageJob);
        send(engagement);
    }

    /**
     * Sends even when the ad cannot be found; "target" is then JSON null. The page is fixed to the
     * result list.
     */
    public final void sendPolePositionEngagement(PulseData pulseData, String adId, String url, ObjectType objectType) {
        JsonObject jsonObjectWrapper = null;
        PulseListingEvent listingEvent = pulseData != null ? (PulseListingEvent) pulseData.getEvent(PulseEventType.LISTING) : null;
        ClassifiedAdObject adObj = listingEvent != null ? listingEvent.getClassifiedAdObjectForId(adId) : null;
        JsonObject jsonObjectWrapper2 = new JsonObject();
        PulseJsonUtilsKtKt.putIdAttribute(jsonObjectWrapper2, "page", GenericPageType.RESULT_LIST.toString());
        jsonObjectWrapper2.addProperty("@type", ObjectType.PAGE.getType());
        Gson gson = this.gson;
        if (adObj != null) {
            jsonObjectWrapper = adObj.toJsonForPulse(gson);
        }
        JsonObject polePositionObject = new JsonObject();
        // The element id extends the ad's SDRN. For adId "42" it is buildSdrn("classified", "42")
        // followed by ":element:PolePosition".
        polePositionObject.addProperty("@id", PulseJsonUtilsKtKt.buildSdrn("classified", adId) + ":element:PolePosition");
        polePositionObject.addProperty("@type", ObjectType.UI_ELEMENT.getType());
        polePositionObject.addProperty("elementType", objectType.getType());
        // The url is written only when it is neither null nor empty.
        if (GeneralUtils.isNotNullOrEmpty(url)) {
            polePositionObject.addProperty("url", url);
        }
        JsonObject out = new JsonObject();
        out.addProperty("@id", UUID.randomUUID().toString());
        out.addProperty("@type", EventType.ENGAGEMENT.getType());
        out.add("target", jsonObjectWrapper);
        out.add("page", jsonObjectWrapper2);
        out.add("object", gson.toJsonTree(polePositionObject));
        out.addProperty("schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/ad-engagement-event.json/5.json");
        out.addProperty("$schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/ad-engagement-event.json/5.json");
        send(out);
    }

    /**
     * Same shape as sendPolePositionEngagement, but the element suffix is ":element:AdInMotion",
     * the page id is built from two parts, the event carries a "name", and there is no url.
     */
    public final void sendAdInMotionEngagement(PulseData pulseData, String adId, EventName eventName, ObjectType objectType) {
        JsonObject jsonObjectWrapper;
        PulseListingEvent listingEvent = pulseData != null ? (PulseListingEvent) pulseData.getEvent(PulseEventType.LISTING) : null;
        ClassifiedAdObject adObj = listingEvent != null ? listingEvent.getClassifiedAdObjectForId(adId) : null;
        JsonObject page = new JsonObject();
        PulseJsonUtilsKtKt.putIdAttribute(page, "page", "generalist", "searchresult");
        page.addProperty("@type", ObjectType.PAGE.getType());
        Gson gson = this.gson;
        if (adObj != null) {
            jsonObjectWrapper = adObj.toJsonForPulse(gson);
        } else {
            jsonObjectWrapper = null;
        }
        JsonObject aimObject = new JsonObject();
        aimObject.addProperty("@id", PulseJsonUtilsKtKt.buildSdrn("classified", adId) + ":element:AdInMotion");
        aimObject.addProperty("@type", ObjectType.UI_ELEMENT.getType());
        aimObject.addProperty("elementType", objectType.getType());
        JsonObject engagementEvent = new JsonObject();
        engagementEvent.addProperty("@id", UUID.randomUUID().toString());
        engagementEvent.addProperty("@type", EventType.ENGAGEMENT.getType());
        engagementEvent.addProperty("name", eventName.toString());
        engagementEvent.add("target", jsonObjectWrapper);
        engagementEvent.add("page", page);
        engagementEvent.add("object", gson.toJsonTree(aimObject));
        engagementEvent.addProperty("schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/ad-engagement-event.json/5.json");
        engagementEvent.addProperty("$schema", "https://schema.fenlelia.com/events/willhabenat/search/frontend/ad-engagement-event.json/5.json");
        send(engagementEvent);
    }

    /**
     * Builds the ad-insertion form view by hand. It needs a non-null adInFormStep and timeStart,
     * and suggestions and statistics must be non-null because both are iterated; empty lists give
     * empty arrays.
     */
    public final void sendAdInFormViewed(PulseData pulseData, AdInFormStep adInFormStep, Instant timeStart, List<PulseAdInFormSuggestion> suggestions, List<PulseAdInFormStatistic> statistics) {
        PulseCommonClassifiedAdWithAttributesEvent adEvent = pulseData != null ? (PulseCommonClassifiedAdWithAttributesEvent) pulseData.getEvent(PulseEventType.CLASSIFIEDAD) : null;
        JsonObject pageJson = new JsonObject();
        PulseJsonUtilsKtKt.putIdAttribute(pageJson, "page", "ad-insertion");
        pageJson.addProperty("@type", ObjectType.PAGE.getType());
        pageJson.addProperty("pageName", "Ad Insertion Form");
        JsonObject adInFormViewed = new JsonObject();
        // Two separate random UUIDs are used: this one identifies the event, and a second one
        // below forms the form id.
        String jsonString = UUID.randomUUID().toString();
        adInFormViewed.addProperty("@id", jsonString);
        adInFormViewed.addProperty("@type", EventType.VIEW.getType());
        adInFormViewed.add("page", pageJson);
        JsonObject jsonObjectWrapper = new JsonObject();
        jsonObjectWrapper.addProperty("@type", EventType.FORM.getType());
        PulseJsonUtilsKtKt.putIdAttribute(jsonObjectWrapper, "form", "adin", UUID.randomUUID().toString());
        jsonObjectWrapper.addProperty("action", "Create Classified");
        jsonObjectWrapper.addProperty("stepName", adInFormStep.getStepName());
        PulseJsonUtilsKtKt.putNullableNumber(jsonObjectWrapper, "stepNumber", adInFormStep.getStepNumber());
        // Instant.toString gives the ISO-8601 UTC form, for example 2000-01-01T00:00:00Z.
        jsonObjectWrapper.addProperty("timeStart", timeStart.toString());
        JsonArray compoundValue = new JsonArray();
        Iterator<PulseAdInFormStatistic> it = statistics.iterator();
        while (it.hasNext()) {
            PulseAdInFormStatistic next = it.next();
            PulseAdInFormStatistic inFormStatistic = next;
            compoundValue.add(inFormStatistic.toJsonForPulse());
        }
        jsonObjectWrapper.add("statistics", compoundValue);
        JsonArray compoundValue2 = new JsonArray();
        JsonObject jsonObjectWrapper2 = new JsonObject();
        // "items" always holds exactly one object. Its classifiedAd is the converted ad event, or
        // JSON null when the bag has none.
        jsonObjectWrapper2.add("classifiedAd", adEvent != null ? adEvent.toJsonForPulse() : null);
        compoundValue2.add(jsonObjectWrapper2);
        jsonObjectWrapper.add("items", compoundValue2);
        JsonArray compoundValue3 = new JsonArray();
        Iterator<PulseAdInFormSuggestion> it2 = suggestions.iterator();
        while (it2.hasNext()) {
            PulseAdInFormSuggestion inFormSuggestion = it2.next();
            compoundValue3.add(inFormSuggestion.toJsonForPulse());
        }
        // Statistics come before items and suggestions, each preserving its list's order.
        jsonObjectWrapper.add("suggestions", compoundValue3);
        adInFormViewed.add("object", jsonObjectWrapper);
        adInFormViewed.addProperty("schema", "https://schema.fenlelia.com/events/willhabenat/odin/frontend/adin-form-viewed-event.json/19.json");
        adInFormViewed.addProperty("$schema", "https://schema.fenlelia.com/events/willhabenat/odin/frontend/adin-form-viewed-event.json/19.json");
        send(adInFormViewed);
    }

    /**
     * Names the logged-in user to Pulse: the events sent after this carry the user's SDRN.
     */
    public final void setUserId(String userId) {
        // The raw id is formatted together with a fixed domain string before it is handed to the
        // queue.
        this.pulseClient.scope.setUserIdentified(ObleraUtils.formatUserId("ads.example", userId));
    }

    /**
     * Blocks the calling thread while the debug flag is read, and does so only when the remote
     * config value is not true; a null remote value counts as false.
     */
    public final void refreshTrackerEnabled() throws InterruptedException {
        // Remote config wins; otherwise Pulse's debug tracking setting (key "7") is read blocking
        boolean shouldBeEnabled = Boolean.TRUE.equals(this.remoteConfig.getBoolean(RemoteConfigKey.ANDROID_PULSE_TAGGING_ENABLED)) || ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> this.debugSettings.isDebugEnabledForKey("7", continuation))).booleanValue();
        // This goes through pulseClient.tracker.scope, while send uses pulseClient.scope.
        PulseEventQueue scope = this.pulseClient.tracker.scope;
        // Same defer-or-run pattern as in send: an uninitialized queue gets the enable state as a
        // pending task, captured as it was computed now.
        if (scope.initialized) {
            scope.setEnabled(shouldBeEnabled);
            return;
        }
        synchronized (scope) {
            if (scope.initialized) {
                scope.setEnabled(shouldBeEnabled);
            } else {
                scope.pendingTasks.add(() -> scope.setEnabled(shouldBeEnabled));
            }
        }
    }
}
