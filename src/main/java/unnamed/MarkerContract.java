/*
 * Marker interface that adds no members to ItemTransformer and only gives it a distinct type.
 */
package unnamed;

public interface MarkerContract extends ItemTransformer {
}
