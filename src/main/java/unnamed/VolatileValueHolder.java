/*
 * A keyed item whose value field is volatile, so a write from one thread is seen by later reads on
 * other threads; getValue returns null until a value is set.
 */
package unnamed;

public class VolatileValueHolder extends KeyedItem {
    public volatile Object value = null;

    public VolatileValueHolder(Object key, int source) {
        super(key, source);
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
