/*
 * Exposes a shared instance whose get returns the ExperimentFlags4 obtained from a supplier built
 * around one new ExperimentFlags4.
 */
package unnamed;

public final class LazyRifProvider implements ValueSupplier2 {
    public static final LazyRifProvider instance = new LazyRifProvider();

    public final ValueSupplier2 supplier = com.google.common.base.c.b(new ExperimentFlags4());

    /**
     * Calls get only for its effect and discards the result, so the supplier is touched before
     * later use.
     */
    public static void ensureInitialized() {
        LazyRifProvider lazyRifProvider = instance;
        lazyRifProvider.supplier.get();
    }

    @Override
    public final Object get() {
        return (ExperimentFlags4) this.supplier.get();
    }
}
