/*
 * Marker interface that adds no members to ItemTransformer.
 */
package unnamed;

public interface Marker3 extends ItemTransformer {
}
