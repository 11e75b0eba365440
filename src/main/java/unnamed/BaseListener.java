/*
 * Marker interface that extends ItemTransformer and adds no members of its own.
 */
package unnamed;

public interface BaseListener extends ItemTransformer {
}
