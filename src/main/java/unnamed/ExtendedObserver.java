package unnamed;

/**
 * Adds no members to ItemTransformer.
 */
public interface ExtendedObserver extends ItemTransformer {
}
