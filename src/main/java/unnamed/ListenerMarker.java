/*
 * Declares an ItemTransformer subtype that adds no members.
 */
package unnamed;

public interface ListenerMarker extends ItemTransformer {
}
