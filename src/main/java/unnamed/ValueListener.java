package unnamed;

/**
 * Marker subtype adding nothing to ItemTransformer.
 */
public interface ValueListener extends ItemTransformer {
}
