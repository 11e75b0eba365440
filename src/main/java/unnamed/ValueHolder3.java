/*
 * Pairs a payload with a present flag. getValue returns the payload whether or not present is
 * true.
 */
package unnamed;

public final class ValueHolder3 implements OptionalValue2 {
    public final Object payload;
    public final boolean present;

    public ValueHolder3(Object payload, boolean present) {
        this.payload = payload;
        this.present = present;
    }

    @Override
    public final boolean isPresent() {
        return this.present;
    }

    @Override
    public final Object getValue() {
        return this.payload;
    }
}
