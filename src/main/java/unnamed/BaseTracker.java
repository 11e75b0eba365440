package unnamed;

/**
 * Base type of the event trackers; it declares no members.
 */
public interface BaseTracker {
}
