/*
 * Marker subtype of ElementWrapper that adds no members of its own.
 */
package unnamed;

public interface SearchItemMarker extends ElementWrapper {
}
