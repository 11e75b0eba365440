package unnamed;

/**
 * A state sent on the location update channel: a received position (a range of two bounds) or a
 * location error.
 */
public abstract class NumericRange {
}
