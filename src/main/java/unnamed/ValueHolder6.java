/*
 * Immutable wrapper around a single int value.
 */
package unnamed;

public final class ValueHolder6 {
    public final int value;

    public ValueHolder6(final int value) {
        this.value = value;
    }
}
