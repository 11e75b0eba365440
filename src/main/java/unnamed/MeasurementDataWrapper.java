/*
 * Subclass that only forwards the wrapped d instance to its superclass constructor.
 */
package unnamed;

public final class MeasurementDataWrapper extends com.google.android.gms.internal.measurement.c {
    public MeasurementDataWrapper(com.google.android.gms.internal.measurement.d wrapped) {
        super(wrapped);
    }
}
