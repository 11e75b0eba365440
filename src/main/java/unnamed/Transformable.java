package unnamed;

/**
 * Adds nothing to ItemTransformer.
 */
public interface Transformable extends ItemTransformer {
}
