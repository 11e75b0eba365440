/*
 * Holds a mutable state flow that starts at a StoreState of false and null.
 */
package unnamed;

public final class StateStore2 implements StateHolder14 {
    public final kotlinx.coroutines.flow.g0 state;

    public StateStore2() {
        this.state = BitmapTransformUtils.mutableStateFlow(new StoreState(false, null));
    }
}
