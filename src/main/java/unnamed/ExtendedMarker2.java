/*
 * Marker interface that adds no members to Expression2.
 */
package unnamed;

public interface ExtendedMarker2 extends Expression2 {
}
