/*
 * Subtype of Annotation2 that declares no members of its own.
 */
package unnamed;

public interface SpanMarker extends Annotation2 {
}
