/*
 * Marker interface that adds no members of its own to ProtobufList.
 */
package unnamed;

public interface BaseMarkerInterface extends ProtobufList {
}
