package unnamed;

/**
 * Adds no members to ItemTransformer.
 */
public interface LoadableSource extends ItemTransformer {
}
