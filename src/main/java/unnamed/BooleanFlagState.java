/*
 * Immutable ImmoAzaSaveState variant holding one boolean flag, set at construction.
 */
package unnamed;

public final class BooleanFlagState extends ImmoAzaSaveState {
    public final boolean flag;

    public BooleanFlagState(boolean flag) {
        this.flag = flag;
    }
}
