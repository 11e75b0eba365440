package unnamed;

/**
 * Marker type; it adds nothing beyond ItemTransformer.
 */
public interface UiEventHandler extends ItemTransformer {
}
