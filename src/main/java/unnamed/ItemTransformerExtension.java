/*
 * Marker interface that extends ItemTransformer without adding members.
 */
package unnamed;

public interface ItemTransformerExtension extends ItemTransformer {
}
