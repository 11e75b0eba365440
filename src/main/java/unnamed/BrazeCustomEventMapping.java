package unnamed;

/**
 * Maps a BrazeCustomEventDto to a BrazeCustomEventModel; adds no members to ItemTransformer.
 */
public interface BrazeCustomEventMapping extends ItemTransformer {
}
