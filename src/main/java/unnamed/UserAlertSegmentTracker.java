/*
 * Tracks a user alert action as a SegmentEvent built from the action, the alert's ID and a
 * namespace derived from its vertical ID, sent through the WhSegmentImpl tracker.
 */
package unnamed;

import at.syrodor.models.profile.useralert.entities.UserAlertEntity;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.tracking.segment.WhSegmentImpl;
import at.syrodor.tracking.segment.event.constants.SegmentAction;
import at.syrodor.tracking.segment.event.constants.SegmentEventNamespace;

public final class UserAlertSegmentTracker {
    public final WhPianoImpl userAlertContext;
    public final WhSegmentImpl segmentTracker;

    public UserAlertSegmentTracker(WhPianoImpl userAlertContext, WhSegmentImpl segmentTracker) {
        this.userAlertContext = userAlertContext;
        this.segmentTracker = segmentTracker;
    }

    /**
     * Sends nothing when the alert has no vertical ID or fromVerticalId returns null for it.
     */
    public final void trackUserAlertAction(UserAlertEntity userAlert, SegmentAction action) {
        Number verticalId = userAlert.getVerticalId();
        if (verticalId != null) {
            // intValue truncates a fractional Number, e.g. 3.7 gives 3.
            int verticalIdInt = verticalId.intValue();
            SegmentEventNamespace namespace = SegmentEventNamespace.fromVerticalId(verticalIdInt);
            if (namespace != null) {
                SegmentEvent event = new SegmentEvent(action, userAlert.getId(), namespace);
                this.segmentTracker.trackEvent(event);
            }
        }
    }
}
