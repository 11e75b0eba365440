/*
 * Builds one tracking event from a string map. The map goes to the base class wrapped in
 * DmpParameters and is also kept here for sendEvent. sendEvent passes the event name's type and
 * the map, converted by BitmapUtils2.toProperties, to WhWelredorImpl.trackEvent.
 */
package unnamed;

import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.tracking.welredor.WhWelredorImpl;
import at.syrodor.tracking.welredor.constants.EventName;

import java.util.HashMap;

/**
 * Welredor ad event holding string parameters; the variant only picks the event name.
 */
public final class WelredorEventTracker extends EventBase {
    public final int variant;
    /**
     * Holds the caller's map itself, so later changes to it show up in sendEvent and getParams.
     */
    public final HashMap<String, String> params;
    public final EventName eventName;

    public WelredorEventTracker(HashMap<String, String> params, int variant) {
        super(new DmpParameters(params));
        this.variant = variant;
        this.params = params;
        // Variant 1 reports an ad click, every other variant an ad impression.
        this.eventName = variant == 1 ? EventName.CLICK_APP_NEXUS_AD : EventName.IMPRESSION_APP_NEXUS_AD;
    }

    @Override
    public final void sendEvent(WhWelredorImpl whWelredor) {
        switch (this.variant) {
            case 0:
                // The map is converted on every send, so each event reflects its contents at that
                // moment.
                whWelredor.trackEvent(this.eventName.getType(), BitmapUtils2.toProperties(this.params));
                break;
            default:
                whWelredor.trackEvent(this.eventName.getType(), BitmapUtils2.toProperties(this.params));
                break;
        }
    }

    @Override
    public final EventName getEventName() {
        switch (this.variant) {
            case 0:
                return this.eventName;
            default:
                return this.eventName;
        }
    }

    @Override
    public final HashMap<String, String> getParams() {
        switch (this.variant) {
            case 0:
                return this.params;
            default:
                return this.params;
        }
    }
}
