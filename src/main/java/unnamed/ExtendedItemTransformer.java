package unnamed;

/**
 * Adds no members, so any implementation is simply an ItemTransformer too.
 */
public interface ExtendedItemTransformer extends ItemTransformer {
}
