/*
 * LongValue whose getValue returns the long given to the constructor, unchanged, on every call.
 */
package unnamed;

public final class FixedLongValue implements LongValue {
    public final long value;

    @Override
    public final long getValue() {
        return this.value;
    }

    public FixedLongValue(long value) {
        this.value = value;
    }
}
