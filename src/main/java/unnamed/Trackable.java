/*
 * Marker interface adding no members to TrackableBase.
 */
package unnamed;

public interface Trackable extends TrackableBase {}
