package unnamed;

import at.syrodor.models.profile.useralert.entities.UserAlertEntity;
import at.syrodor.tracking.segment.WhSegmentImpl;
import at.syrodor.tracking.segment.event.constants.SegmentAction;
import at.syrodor.tracking.segment.event.constants.SegmentEventNamespace;

public final class UserAlertSegmentTracker {
    public final TrackingHolder2 userAlertContext;
    public final WhSegmentImpl segmentTracker;

    public UserAlertSegmentTracker(TrackingHolder2 userAlertContext, WhSegmentImpl segmentTracker) {
        this.userAlertContext = userAlertContext;
        this.segmentTracker = segmentTracker;
    }

    /**
     * Nothing is tracked if the alert has no vertical ID or the ID maps to no namespace.
     */
    public final void trackUserAlertAction(UserAlertEntity userAlert, SegmentAction action) {
        Number verticalId = userAlert.getVerticalId();
        if (verticalId != null) {
            SegmentNamespaceFactory factory = SegmentEventNamespace.Companion;
            // The vertical ID is narrowed to an int before the namespace lookup.
            int verticalIdInt = verticalId.intValue();
            factory.getClass();
            SegmentEventNamespace namespace = SegmentNamespaceFactory.fromVerticalId(verticalIdInt);
            if (namespace != null) {
                SegmentEvent event = new SegmentEvent(action, userAlert.getId(), namespace);
                this.segmentTracker.trackEvent(event);
            }
        }
    }
}
