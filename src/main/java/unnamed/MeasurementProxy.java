/*
 * Subclass that passes its delegate straight to the superclass constructor and adds nothing of its
 * own.
 */
package unnamed;

public final class MeasurementProxy extends com.google.android.gms.internal.measurement.c {
    public MeasurementProxy(com.google.android.gms.internal.measurement.d delegate) {
        super(delegate);
    }
}
