package unnamed;

/**
 * Adds no members of its own to the ItemTransformer contract.
 */
public interface RequestSource extends ItemTransformer {
}
