/*
 * Marker interface that extends ProtoIterable without adding any methods.
 */
package unnamed;

public interface ProtoIterableMarker extends ProtoIterable {
}
