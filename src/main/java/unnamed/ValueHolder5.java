/*
 * Passes phase to IndexedProvider and returns the stored value unchanged from every produce call.
 */
package unnamed;

public final class ValueHolder5 extends IndexedProvider {

    public final Object value;

    public ValueHolder5(Object value, int phase) {
        super(phase);
        this.value = value;
    }

    @Override
    public final Object produce() {
        return value;
    }
}
