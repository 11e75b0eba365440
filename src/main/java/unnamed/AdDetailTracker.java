/*
 * Each public method takes an ad detail wrapper and turns its vertical id, tagging data, messaging
 * info and context links into calls on the injected trackers. trackAdDetailViewed reaches the most
 * trackers: a Piano page display, a Pulse view event, a Welredor DMP page view and a Segment ad
 * page view. sendBrazeEvent sends a Braze event and a buyer interest record. sendSegmentLinkEvent
 * sends a Segment link event, and trackPianoClick sends a Piano share click. The only mutable
 * state is pageViewTracker, which is replaced on every trackAdDetailViewed call.
 */
package unnamed;

import android.net.Uri;

import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;
import at.syrodor.models.addetail.dto.MessagingInfo;
import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkKt;
import at.syrodor.models.messaging.Ad;
import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.models.tagging.TaggingData;
import at.syrodor.models.tagging.TmsDataValues;
import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.models.tracking.pulse.PulseJsonUtilsKtKt;
import at.syrodor.models.tracking.pulse.constants.EventName;
import at.syrodor.models.tracking.pulse.constants.EventType;
import at.syrodor.models.tracking.pulse.constants.GenericPageType;
import at.syrodor.models.tracking.pulse.constants.ObjectType;
import at.syrodor.models.tracking.pulse.model.PulseData;
import at.syrodor.models.tracking.segment.SegmentData;
import at.syrodor.tracking.adjust.WhAdjustImpl;
import at.syrodor.tracking.braze.BrazePropertiesBuilder;
import at.syrodor.tracking.braze.WhBrazeEvent;
import at.syrodor.tracking.braze.WhBrazeImpl;
import at.syrodor.tracking.braze.WhBrazeUserInterest;
import at.syrodor.tracking.welredor.WhWelredorImpl;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.tracking.pulse.PulseTracker;
import at.syrodor.tracking.segment.WhSegmentImpl;
import at.syrodor.tracking.segment.event.constants.SegmentEventNamespace;
import at.syrodor.tracking.segment.event.constants.SegmentLinkType;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.collections.CollectionsKt;

/**
 * Fans ad detail events out to Piano, Pulse, Welredor, Segment and Braze; every method reads
 * optional tagging data and skips or blanks what is missing.
 */
public final class AdDetailTracker {
    public final BrazeTrackerProvider brazeTrackerProvider;
    public final WhAdjustImpl adjust;
    public final PulseTracker pulseTracker;
    public final WhSegmentImpl segment;
    public final WhBrazeImpl brazeTracker;
    public final WhWelredorImpl welredor;
    /**
     * Holds the Welredor page view from the most recent trackAdDetailViewed call, and stays null
     * until that method first runs.
     */
    public WelredorPageViewTracker pageViewTracker;
    public final WhPianoImpl pianoTracker;

    public AdDetailTracker(BrazeTrackerProvider brazeTrackerProvider, WhPianoImpl pianoTracker, WhAdjustImpl adjust, BrazePropertiesBuilder brazePropertiesBuilder, WhBrazeImpl brazeTracker, WhWelredorImpl welredor, PulseTracker pulseTracker, WhSegmentImpl segment) {
        this.pianoTracker = pianoTracker;
        this.brazeTracker = brazeTracker;
        this.welredor = welredor;
        this.adjust = adjust;
        this.pulseTracker = pulseTracker;
        this.segment = segment;
        this.brazeTrackerProvider = brazeTrackerProvider;
    }

    /**
     * Sends two Braze calls in order: the given event with properties built from the TMS values,
     * then a buyer interest record built from the same values with -1 as its last argument. A null
     * wrapper or missing tagging data only makes the TMS values null, so both calls are still
     * made.
     */
    public final void sendBrazeEvent(AdDetailWidgetsWrapper widgetsWrapper, WhBrazeEvent event) {
        TmsDataValues tmsDataValues;
        TaggingData taggingData;
        // taggingData is assigned inside the condition, so the null check and the read share one
        // getter call.
        if (widgetsWrapper == null || (taggingData = widgetsWrapper.getTaggingData()) == null) {
            tmsDataValues = null;
        } else {
            tmsDataValues = taggingData.getTmsDataValues();
        }
        BrazeEventProperties brazeEventProperties = BrazePropertiesBuilder.INSTANCE.buildProperties(tmsDataValues);
        this.brazeTracker.logEvent(event, brazeEventProperties);
        TaggingData interestTaggingData = widgetsWrapper == null ? null : widgetsWrapper.getTaggingData();
        this.brazeTracker.sendEventDirect(BrazePropertiesBuilder.INSTANCE.buildUserInterest(WhBrazeUserInterest.BUYER_INTEREST, interestTaggingData == null ? null : interestTaggingData.getTmsDataValues(), -1));
    }
    /**
     * Nothing is sent when the wrapper is null, has no vertical id, or its vertical id maps to no
     * Segment namespace. Only the ad id may end up null, which happens when the messaging info or
     * its ad is absent.
     */
    public final void sendSegmentLinkEvent(AdDetailWidgetsWrapper adDetailWidgetsWrapper, String place, String deviceSource, SegmentLinkType type) {
        SegmentEventNamespace vertical;
        if (adDetailWidgetsWrapper == null) {
            return;
        }
        Number verticalId = adDetailWidgetsWrapper.getVerticalId();
        if (verticalId != null && (vertical = SegmentEventNamespace.fromVerticalId(verticalId.intValue())) != null) {
            MessagingInfo messagingInfo = adDetailWidgetsWrapper.getMessagingInfo();
            String adId = null;
            if (messagingInfo != null) {
                Ad adInfo = messagingInfo.getAdInfo();
                if (adInfo != null) {
                    adId = adInfo.getId();
                }
            }
            SegmentEvent segmentEvent = new SegmentEvent(vertical, place, type, adId, deviceSource);
            this.segment.trackEvent(segmentEvent);
        }
    }
    /**
     * Unlike the other methods, this one needs a non-null wrapper, because it calls the wrapper's
     * getters with no check. The sends are guarded separately: Piano needs a vertical id, Pulse
     * needs a non-null classified ad JSON and Segment needs segment data. The Welredor event goes
     * out in every case, with blanks in place of missing values.
     */
    public final void trackAdDetailViewed(AdDetailWidgetsWrapper adDetailWidgetsWrapper, String title, boolean isDesktopLayout) {
        Number verticalId = adDetailWidgetsWrapper.getVerticalId();
        if (verticalId != null) {
            // The vertical's page properties and layout flag come first, followed by properties
            // from the tagging custom map; that map is passed to fromMap as is, even when it is
            // null.
            List list = PianoTrackingProperties.buildPageProperties(verticalId.intValue(), isDesktopLayout);
            TaggingData taggingData = adDetailWidgetsWrapper.getTaggingData();
            Map xitiSiteCustomMapVariables = taggingData == null ? null : taggingData.getXitiSiteCustomMapVariables();
            this.pianoTracker.trackPageDisplay(CollectionsKt.plus((java.util.Collection) list, WhPianoProperty.Companion.fromMap(xitiSiteCustomMapVariables)));
        }
        TaggingData taggingData = adDetailWidgetsWrapper.getTaggingData();
        PulseData pulseData = taggingData == null ? null : taggingData.getPulseData();
        // The share link is found under the key iadShareLink; when it is absent, an empty string
        // is passed as the ad URL.
        ContextLink findContextLink = ContextLinkKt.findContextLink("iadShareLink", adDetailWidgetsWrapper.getContextLinks());
        String uri = findContextLink == null ? null : findContextLink.getUri();
        JsonObject buildClassifiedAdJson = this.pulseTracker.buildClassifiedAdJson(pulseData, uri == null ? "" : uri);
        // When buildClassifiedAdJson returns null, no Pulse event is sent.
        if (buildClassifiedAdJson != null) {
            JsonObject buildEventJson = this.pulseTracker.buildEventJson(EventType.VIEW, EventName.AD_DETAIL_VIEWED, buildClassifiedAdJson);
            JsonObject pulseJsonObject = new JsonObject();
            // The page object gets its id from the AD_DETAIL page type and its @type from the PAGE
            // object type, and is then attached to the event under page.
            PulseJsonUtilsKtKt.putIdAttribute(pulseJsonObject, "page", String.valueOf(GenericPageType.AD_DETAIL));
            pulseJsonObject.addProperty("@type", ObjectType.PAGE.getType());
            // The same schema URL is written under both schema and $schema, and every event gets a
            // fresh random UUID as its @id.
            buildEventJson.addProperty("schema", "https://schema.tracking.example/events/marketplace/search/frontend/view-ad-event.json/2.json");
            buildEventJson.addProperty("$schema", "https://schema.tracking.example/events/marketplace/search/frontend/view-ad-event.json/2.json");
            buildEventJson.addProperty("@id", UUID.randomUUID().toString());
            buildEventJson.add("page", pulseJsonObject);
            this.pulseTracker.send(buildEventJson);
        }
        DmpParameters dmpParameters = adDetailWidgetsWrapper.getDmpParameters();
        // A null title becomes an empty string, and so does a missing ad content URL before it
        // reaches Uri.parse.
        if (title == null) {
            title = "";
        }
        TaggingData taggingData2 = adDetailWidgetsWrapper.getTaggingData();
        String googleAdContentUrl = taggingData2 == null ? null : taggingData2.getGoogleAdContentUrl();
        if (googleAdContentUrl == null) {
            googleAdContentUrl = "";
        }
        // The page view is built with true as its last argument, sent to Welredor first and then
        // kept in pageViewTracker.
        WelredorPageViewTracker welredorPageViewTracker = new WelredorPageViewTracker(dmpParameters, title, Uri.parse(googleAdContentUrl), this.brazeTrackerProvider, true);
        this.welredor.sendDmpEvent(welredorPageViewTracker);
        this.pageViewTracker = welredorPageViewTracker;
        TaggingData taggingData3 = adDetailWidgetsWrapper.getTaggingData();
        SegmentData segmentData = taggingData3 == null ? null : taggingData3.getSegmentData();
        if (segmentData != null) {
            this.segment.trackEvent(at.syrodor.tracking.segment.EventType.AD_PAGE_VIEWED, segmentData);
        }
    }
    /**
     * Returns quietly if the wrapper or its vertical id is null; otherwise sends the share
     * properties for that vertical and content category.
     */
    public final void trackPianoClick(AdDetailWidgetsWrapper adDetailWidgetsWrapper, String contentCategory) {
        if (adDetailWidgetsWrapper == null) {
            return;
        }
        Number verticalId = adDetailWidgetsWrapper.getVerticalId();
        if (verticalId == null) {
            return;
        }
        this.pianoTracker.trackClick(PianoTrackingProperties.buildShareProperties(verticalId.intValue(), contentCategory));
    }
}
