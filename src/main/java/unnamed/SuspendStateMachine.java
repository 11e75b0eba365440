/*
 * A modifier node holding index, owner and state fields. transform ignores both of its arguments
 * and returns this node.
 */
package unnamed;

public final class SuspendStateMachine extends ModifierNode implements ValueTransformer {
    public int index;
    public BiasAlignment owner;
    public int state;

    @Override
    public final Object transform(DensityConverter density, Object value) {
        return this;
    }
}
