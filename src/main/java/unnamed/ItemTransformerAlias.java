/*
 * Adds no members to ItemTransformer; it only gives that type another name.
 */
package unnamed;

public interface ItemTransformerAlias extends ItemTransformer {}
