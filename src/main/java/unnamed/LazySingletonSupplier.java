/*
 * Shared instance whose get returns, cast to ExperimentFlags, what a supplier built around one
 * ExperimentFlags object yields.
 */
package unnamed;

public final class LazySingletonSupplier implements ValueSupplier2 {
    public static final LazySingletonSupplier INSTANCE = new LazySingletonSupplier();
    public final ValueSupplier2 supplier = com.google.common.base.c.b(new ExperimentFlags());

    @Override
    public final Object get() {
        return (ExperimentFlags) this.supplier.get();
    }
}
