/*
 * Declares a marker interface that adds nothing to ItemTransformer.
 */
package unnamed;

public interface Trackable2 extends ItemTransformer {
}
