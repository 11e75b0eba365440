/*
 * Marker type that extends ItemTransformer and declares no members of its own.
 */
package unnamed;

public interface CoroutineMarker extends ItemTransformer {
}
