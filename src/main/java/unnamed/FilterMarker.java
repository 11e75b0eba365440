package unnamed;

/**
 * Marker interface adding nothing to Node.
 */
public interface FilterMarker extends Node {
}
