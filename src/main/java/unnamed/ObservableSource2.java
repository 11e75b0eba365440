package unnamed;

/**
 * Adds nothing to ItemTransformer and only gives that contract a second name.
 */
public interface ObservableSource2 extends ItemTransformer {
}
