package unnamed;

/**
 * Marker type that adds nothing to ItemTransformer.
 */
public interface RequestScope extends ItemTransformer {}
