/*
 * Marker interface that adds nothing to ItemTransformer.
 */
package unnamed;

public interface DisplayCallback extends ItemTransformer {
}
