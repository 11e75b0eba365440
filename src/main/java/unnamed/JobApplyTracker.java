/*
 * Reports a job-ad apply-now click to several analytics sinks. trackApplyNow derives Braze
 * properties and a user interest from the tagging data's TMS values and records a fixed Piano
 * click. It then builds a Pulse engagement event around the classified-ad id and the selected
 * value, and finally sends a Welredor DMP event. Every step tolerates a null taggingData, which
 * only turns the derived values into nulls.
 */
package unnamed;

import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.models.tagging.TaggingData;
import at.syrodor.models.tracking.pulse.constants.EventType;
import at.syrodor.models.tracking.pulse.constants.ObjectType;
import at.syrodor.models.tracking.pulse.constants.PulseEventType;
import at.syrodor.models.tracking.pulse.model.PulseData;
import at.syrodor.models.tracking.pulse.model.event.PulseJobsClassifiedAdEvent;
import at.syrodor.tracking.adjust.WhAdjustImpl;
import at.syrodor.tracking.braze.BrazePropertiesBuilder;
import at.syrodor.tracking.braze.WhBrazeEvent;
import at.syrodor.tracking.braze.WhBrazeImpl;
import at.syrodor.tracking.braze.WhBrazePropertiesStaticValues;
import at.syrodor.tracking.braze.WhBrazeUserInterest;
import at.syrodor.tracking.welredor.WhWelredorImpl;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.tracking.pulse.PulseTracker;
import at.syrodor.tracking.segment.WhSegmentImpl;

import com.google.gson.JsonObject;

import java.util.List;

public final class JobApplyTracker {
    public WelredorPageViewTracker scheduler;
    public final WhPianoImpl pianoTracker;
    public final WhBrazeImpl brazeTracker;
    public final WhAdjustImpl adjustTracker;
    public final PulseTracker pulseTracker;
    public final WhWelredorImpl welredorTracker;
    public final WhSegmentImpl segmentTracker;
    public final BrazeTrackerProvider dispatcher;

    /**
     * The Piano tracker is the second argument and the Braze tracker the fifth, so argument order
     * does not follow field order.
     */
    public JobApplyTracker(BrazeTrackerProvider brazeTrackerProvider, WhPianoImpl trackingHolder2, WhAdjustImpl whAdjustImpl, BrazePropertiesBuilder brazePropertiesBuilder, WhBrazeImpl whBrazeImpl, WhWelredorImpl whWelredorImpl, PulseTracker pulseTracker, WhSegmentImpl whSegmentImpl) {
        this.pianoTracker = trackingHolder2;
        this.brazeTracker = whBrazeImpl;
        this.adjustTracker = whAdjustImpl;
        this.pulseTracker = pulseTracker;
        this.welredorTracker = whWelredorImpl;
        this.segmentTracker = whSegmentImpl;
        this.dispatcher = brazeTrackerProvider;
    }

    /**
     * Calls run in a fixed order: Braze event, Braze user interest, Piano click, Pulse, then
     * Welredor.
     */
    public final void trackApplyNow(TaggingData taggingData, DmpParameters dmpParameters, String selected) {
        WhBrazeEvent event = WhBrazeEvent.JOB_APPLY_NOW;
        String classifiedAdId = null;
        // A null taggingData yields null TMS values here and in the user interest below; INTERN is
        // always the static value.
        BrazeEventProperties buildJobApplyProperties = BrazePropertiesBuilder.INSTANCE.buildJobApplyProperties(taggingData != null ? taggingData.getTmsDataValues() : null, WhBrazePropertiesStaticValues.INTERN);
        this.brazeTracker.logEvent(event, buildJobApplyProperties);
        this.brazeTracker.applyUserAttribute(BrazePropertiesBuilder.INSTANCE.buildUserInterest(WhBrazeUserInterest.JOB_APPLIED, taggingData != null ? taggingData.getTmsDataValues() : null, -1), false);
        // Piano gets the same fixed property list on every call, independent of the arguments.
        List clickProperties = PianoTrackingProperties.sendApplyInternProps;
        this.pianoTracker.trackClick(clickProperties);
        PulseData pulseData;
        if (taggingData != null) {
            pulseData = taggingData.getPulseData();
        } else {
            pulseData = null;
        }
        // A null selection is replaced before it reaches toJobsClassifiedAdJson, so that call
        // never receives null.
        if (selected == null) {
            selected = "";
        }
        PulseTracker pulseTracker = this.pulseTracker;
        JsonObject jsonObjectWrapper = new JsonObject();
        // The id stays null when there is no pulse data or no CLASSIFIEDAD event, which makes the
        // element id "null:element:applyNowButton"; with ad id 42 it is
        // "42:element:applyNowButton". The cast throws ClassCastException if the event has another
        // type.
        if (pulseData != null) {
            PulseJobsClassifiedAdEvent adEvent = (PulseJobsClassifiedAdEvent) pulseData.getEvent(PulseEventType.CLASSIFIEDAD);
            if (adEvent != null) {
                classifiedAdId = adEvent.getId();
            }
        }
        jsonObjectWrapper.addProperty("@id", classifiedAdId + ":element:applyNowButton");
        jsonObjectWrapper.addProperty("@type", ObjectType.UI_ELEMENT.getType());
        // The engagement event carries the UI element as object and the classified-ad JSON as
        // target, with a click action.
        JsonObject jsonObjectWrapper2 = new JsonObject();
        jsonObjectWrapper2.addProperty("@type", EventType.ENGAGEMENT.getType());
        jsonObjectWrapper2.addProperty("action", EventType.CLICK.getType());
        jsonObjectWrapper2.add("target", PulseTracker.toJobsClassifiedAdJson(pulseData, selected));
        jsonObjectWrapper2.add("object", pulseTracker.gson.toJsonTree(jsonObjectWrapper));
        jsonObjectWrapper2.addProperty("schema", "http://schema.example/events/engagement-event.json/307.json");
        // Pulse is sent before the Welredor event, so an exception during the send skips the DMP
        // event.
        pulseTracker.send(jsonObjectWrapper2);
        // dmpParameters goes into the DmpEvent as given, null included.
        this.welredorTracker.sendDmpEvent(new DmpEvent(dmpParameters, 4));
    }
}
