/*
 * Subclass that only forwards its constructor argument to the superclass and adds no behaviour.
 */
package unnamed;

public final class MeasurementClientStub extends com.google.android.gms.internal.measurement.c {
    public MeasurementClientStub(final com.google.android.gms.internal.measurement.d delegate) {
        super(delegate);
    }
}
