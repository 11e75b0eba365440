package unnamed

/**
 * A set of trackers that travel together; TrackingHolder (Piano, Pulse and Segment) is one.
 */
interface TrackerBundle
