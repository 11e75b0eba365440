/*
 * Marker interface adding no members of its own to ItemTransformer.
 */
package unnamed;

public interface DataSourceMarker extends ItemTransformer {
}
