/*
 * A marker interface that adds no members to ItemTransformer.
 */
package unnamed;

public interface AssetLoader extends ItemTransformer {
}
