/*
 * Tracking event with three forms, each built by its own constructor: message sent, search agent
 * saved and external link clicked. Each constructor sets eventName to the namespace value plus a
 * suffix and fills different slots of SegmentEventProperties. eventData records which form was
 * built: 1, 2 or 0 in that order.
 */
package unnamed;

import at.syrodor.tracking.segment.event.SegmentEventProperties;
import at.syrodor.tracking.segment.event.WhSegmentEvent;
import at.syrodor.tracking.segment.event.constants.SegmentAction;
import at.syrodor.tracking.segment.event.constants.SegmentContactMedium;
import at.syrodor.tracking.segment.event.constants.SegmentEventNamespace;
import at.syrodor.tracking.segment.event.constants.SegmentLinkType;

public final class SegmentEvent implements WhSegmentEvent {
    public final int eventData;
    public final String eventName;
    public final SegmentEventProperties outputStream;

    public SegmentEvent(SegmentEventNamespace segmentEventNamespace, String contactId, SegmentContactMedium contactMedium, String messageTemplate) {
        eventData = 1;
        contactId.getClass();
        contactMedium.getClass();
        // E.g. a namespace whose value is 'x' gives 'x_message_sent'.
        this.eventName = segmentEventNamespace.getValue() + "_message_sent";
        this.outputStream = new SegmentEventProperties(null, contactId, contactMedium, messageTemplate, null, null, null, null, null);
    }

    public SegmentEvent(SegmentAction segmentAction, long searchAgentId, SegmentEventNamespace segmentEventNamespace) {
        eventData = 2;
        segmentAction.getClass();
        this.eventName = segmentEventNamespace.getValue() + "_searchagent_saved";
        // The search agent id is sent as its decimal string in the last slot.
        this.outputStream = new SegmentEventProperties(segmentAction, null, null, null, null, null, null, null, String.valueOf(searchAgentId));
    }

    public SegmentEvent(SegmentEventNamespace segmentEventNamespace, String targetUrl, SegmentLinkType linkType, String properties, String url) {
        eventData = 0;
        targetUrl.getClass();
        linkType.getClass();
        this.eventName = segmentEventNamespace.getValue() + "_externallink_clicked";
        // properties fills the second slot, the same slot the message form uses for contactId.
        this.outputStream = new SegmentEventProperties(null, properties, null, null, url, targetUrl, linkType, null, null);
    }

    @Override
    public SegmentEventProperties getProperties() {
        int variant = this.eventData;
        return this.outputStream;
    }

    @Override
    public String getName() {
        int variant = this.eventData;
        return this.eventName;
    }

    @Override
    public int getVersion() {
        // Every variant, including 2 through the default branch, reports version 1.
        switch (this.eventData) {
            case 0:
                return 1;
            case 1:
                return 1;
            default:
                return 1;
        }
    }
}
