/*
 * Marker interface that adds no members to ItemTransformer.
 */
package unnamed;

public interface FilterMapper2 extends ItemTransformer {
}
