/*
 * Shared supplier whose get returns, as a FlagBinder, whatever the wrapped lazyInstance supplier
 * yields.
 */
package unnamed;

public final class FlagSupplierHolder implements ValueSupplier2 {
    public final ValueSupplier2 lazyInstance = com.google.common.base.c.b(new FlagBinder());
    public static final FlagSupplierHolder INSTANCE = new FlagSupplierHolder();

    @Override
    public final Object get() {
        return (FlagBinder) this.lazyInstance.get();
    }
}
