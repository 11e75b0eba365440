/*
 * Singleton supplier that delegates to a wrapped supplier built around a SuppliedInstance and
 * casts each result back to SuppliedInstance.
 */
package unnamed;

public final class MemoizedInstanceSupplier
implements ValueSupplier2 {
    public static final MemoizedInstanceSupplier INSTANCE = new MemoizedInstanceSupplier();
    public final ValueSupplier2 supplier = com.google.common.base.c.b(new SuppliedInstance());

    @Override
    public final Object get() {
        return (SuppliedInstance) supplier.get();
    }
}
