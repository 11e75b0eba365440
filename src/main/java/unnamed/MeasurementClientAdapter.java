/*
 * Subclass that only forwards its source to the superclass constructor and adds nothing else.
 */
package unnamed;

public final class MeasurementClientAdapter extends com.google.android.gms.internal.measurement.c {
    public MeasurementClientAdapter(com.google.android.gms.internal.measurement.d source) {
        super(source);
    }
}
