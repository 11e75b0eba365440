/*
 * A BaseState carrying one boolean flag, fixed at construction.
 */
package unnamed;

public final class BooleanState extends BaseState {
    public final boolean enabled;

    public BooleanState(boolean enabled) {
        this.enabled = enabled;
    }
}
