/*
 * Concrete subclass that hands its base object to the superclass constructor and adds nothing.
 */
package unnamed;

public final class MeasurementClientWrapper extends com.google.android.gms.internal.measurement.c {
    public MeasurementClientWrapper(com.google.android.gms.internal.measurement.d base) {
        super(base);
    }
}
