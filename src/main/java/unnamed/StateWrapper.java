/*
 * Thin BaseState3 subclass, built with an InsetsHolder passed up or with none.
 */
package unnamed;

public final class StateWrapper extends BaseState3 {
    public StateWrapper(InsetsHolder insetsHolder) {
        super(insetsHolder);
    }

    public StateWrapper() {
    }
}
