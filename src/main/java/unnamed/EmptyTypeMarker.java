/*
 * InteractionEvent implementation with no members, usable only as a type marker.
 */
package unnamed;

public final class EmptyTypeMarker implements InteractionEvent {
}
