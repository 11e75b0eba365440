/*
 * Shared instance whose get returns the FlagStore obtained from a supplier built around one
 * FlagStore created with the instance.
 */
package unnamed;

public final class ProvidedSingleton implements ValueSupplier2 {
    public static final ProvidedSingleton INSTANCE = new ProvidedSingleton();
    public final ValueSupplier2 supplier = com.google.common.base.c.b(new FlagStore());

    @Override
    public final FlagStore get() {
        return (FlagStore) supplier.get();
    }
}
