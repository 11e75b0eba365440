/*
 * Singleton supplier whose get returns the ProvidedInstance held by the inner supplier. That
 * instance is created once per ProvidedInstanceSupplier object and cast on each read.
 */
package unnamed;

public final class ProvidedInstanceSupplier implements ValueSupplier2 {
    public static final ProvidedInstanceSupplier INSTANCE = new ProvidedInstanceSupplier();
    public final ValueSupplier2 supplier = com.google.common.base.c.b(new ProvidedInstance());

    @Override
    public final Object get() {
        return (ProvidedInstance) supplier.get();
    }
}
