/*
 * Modifier node whose transform ignores both its inputs and returns the node itself.
 */
package unnamed;

public final class ValueHolder8 extends ModifierNode implements ValueTransformer {
    public Object value;

    @Override
    public final Object transform(DensityConverter density, Object currentData) {
        return this;
    }
}
