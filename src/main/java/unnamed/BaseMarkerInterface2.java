/*
 * A marker interface that adds nothing beyond the ItemTransformer contract.
 */
package unnamed;

public interface BaseMarkerInterface2
        extends ItemTransformer {
}
