package unnamed;

/**
 * Marker type that adds no members to ItemTransformer.
 */
public interface TransformerMarker extends ItemTransformer {}
