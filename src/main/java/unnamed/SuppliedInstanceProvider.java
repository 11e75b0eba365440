/*
 * A shared provider whose get returns the SuppliedInstance obtained from a supplier that wraps one
 * through com.google.common.base.c.b.
 */
package unnamed;

public final class SuppliedInstanceProvider implements ValueSupplier2 {
    public static final SuppliedInstanceProvider INSTANCE = new SuppliedInstanceProvider();
    public final ValueSupplier2 supplier = com.google.common.base.c.b(new SuppliedInstance());

    @Override
    public final Object get() {
        return (SuppliedInstance) this.supplier.get();
    }
}
