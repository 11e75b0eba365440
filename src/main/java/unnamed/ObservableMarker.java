/*
 * Marker interface that extends ItemTransformer without adding members, so implementing it only
 * tags a type.
 */
package unnamed;

public interface ObservableMarker extends ItemTransformer {
}
