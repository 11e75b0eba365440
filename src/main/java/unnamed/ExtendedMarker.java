/*
 * Adds no members and is an ItemTransformer under a separate type name.
 */
package unnamed;

public interface ExtendedMarker extends ItemTransformer {
}
