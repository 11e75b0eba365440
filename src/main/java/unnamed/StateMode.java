/*
 * Exposes one shared constant, ZERO_STATE, built with arity 1.
 */
package unnamed;

public final class StateMode extends ArityFunctionBase {
    public static final StateMode ZERO_STATE;

    static {
        ZERO_STATE = new StateMode(1);
    }

    public StateMode(int arity) {
        super(arity);
    }
}
