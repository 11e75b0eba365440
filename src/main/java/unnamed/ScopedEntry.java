/*
 * Marker interface that extends ItemTransformer and declares no members of its own.
 */
package unnamed;

public interface ScopedEntry extends ItemTransformer {
}
