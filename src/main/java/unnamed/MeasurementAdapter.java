/*
 * Concrete subclass that passes its single argument straight to the superclass constructor.
 */
package unnamed;

public final class MeasurementAdapter extends com.google.android.gms.internal.measurement.c {
    public MeasurementAdapter(com.google.android.gms.internal.measurement.d dVar) {
        super(dVar);
    }
}
