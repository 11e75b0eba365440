/*
 * Holds one immutable boolean and hands it out boxed through the ValueProvider interface.
 */
package unnamed;

public final class BooleanValue implements ValueProvider {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
