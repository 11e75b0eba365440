/*
 * Wraps a supplier so that the first call to get runs the delegate once and every later call
 * returns the stored result. The lock and the volatile delegate field work together as
 * double-checked initialisation.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier2 {
    public final Object lock = new Object();
    public volatile ValueSupplier2 delegate;
    public Object value;

    public MemoizingSupplier(ValueSupplier2 valueSupplier2) {
        valueSupplier2.getClass();
        this.delegate = valueSupplier2;
    }

    @Override
    public final Object get() {
        // The check is repeated inside the lock, so when two threads race only one of them calls
        // the delegate.
        if (this.delegate != null) {
            synchronized (this.lock) {
                if (this.delegate != null) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    // Clearing the volatile delegate after value is written makes the stored value
                    // visible to threads that skip the lock. A null result is memoized just like
                    // any other value.
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        // While the delegate is still pending, toString shows the delegate itself. After the first
        // get it shows the stored value instead.
        if (obj == null) {
            obj = StringBuilderFactory.buildString(new StringBuilder("<supplier that returned "), this.value, ">");
        }
        return StringBuilderFactory.buildString(new StringBuilder("Suppliers.memoize("), obj, ")");
    }
}
