/*
 * Marker interface that adds no members to ItemTransformer.
 */
package unnamed;

public interface FilterMarker extends ItemTransformer {
}
