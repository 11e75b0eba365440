/*
 * Marker interface that adds nothing beyond ItemTransformer.
 */
package unnamed;

public interface DisplayableItem extends ItemTransformer {
}
