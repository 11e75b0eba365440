/*
 * Holds a LazyValue3 created at construction time. Both switch branches create a new one the same
 * way, so kind does not affect the result.
 */
package unnamed;

public final class StateHolder10 {
    public final LazyValue3 state;

    public StateHolder10(int kind) {
        switch (kind) {
            case 1:
                state = new LazyValue3();
                return;
            default:
                state = new LazyValue3();
                return;
        }
    }
}
