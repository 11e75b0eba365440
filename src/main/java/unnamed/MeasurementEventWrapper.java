/*
 * Concrete measurement subclass whose constructor only passes its source to the superclass.
 */
package unnamed;

public final class MeasurementEventWrapper extends com.google.android.gms.internal.measurement.c {
    public MeasurementEventWrapper(com.google.android.gms.internal.measurement.d source) {
        super(source);
    }
}
