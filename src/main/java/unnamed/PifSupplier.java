/*
 * Singleton supplier delegating to the supplier that com.google.common.base.c.b builds around one
 * ExperimentFlags3 object, and casting each value it returns to ExperimentFlags3.
 */
package unnamed;

public final class PifSupplier implements ValueSupplier {
    public static final PifSupplier instance = new PifSupplier();
    public final ValueSupplier delegate = com.google.common.base.c.b(new ExperimentFlags3());

    @Override
    public final Object get() {
        return (ExperimentFlags3) this.delegate.get();
    }
}
