/*
 * BaseValueHolder subclass that stores one immutable int value.
 */
package unnamed;

public final class IntValueHolder extends BaseValueHolder {
    public final int value;

    public IntValueHolder(int i) {
        this.value = i;
    }
}
