/*
 * Forwards key, set and get to another value store, casting values to String both ways.
 */
package unnamed;

public final class DelegatingStringProvider implements ValueStore {
    public final ValueStore delegate;

    public DelegatingStringProvider(ValueStore valueStore) {
        this.delegate = valueStore;
    }

    @Override
    public final String getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final void set(Object obj) {
        // A non-String value throws ClassCastException before reaching the delegate.
        String str = (String) obj;
        this.delegate.set(str);
    }

    @Override
    public final Object get() {
        return (String) this.delegate.get();
    }
}
