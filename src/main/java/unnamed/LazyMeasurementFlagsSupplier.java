/*
 * Shared singleton supplier whose get returns the delegate's value cast to MeasurementFlags2; the
 * delegate is built once per instance around a new MeasurementFlags2.
 */
package unnamed;

public final class LazyMeasurementFlagsSupplier implements ValueSupplier2 {
    public static final LazyMeasurementFlagsSupplier INSTANCE = new LazyMeasurementFlagsSupplier();

    public final ValueSupplier2 delegate =
            com.google.common.base.c.b(new MeasurementFlags2());

    @Override
    public final Object get() {
        return (MeasurementFlags2) delegate.get();
    }
}
