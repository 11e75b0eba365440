/*
 * Adds no behavior; its constructor only forwards the parent to the superclass.
 */
package unnamed;

public final class MeasurementWrapper3 extends com.google.android.gms.internal.measurement.c {
    public MeasurementWrapper3(com.google.android.gms.internal.measurement.d parent) {
        super(parent);
    }
}
