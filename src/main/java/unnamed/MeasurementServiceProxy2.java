/*
 * Subclass that only passes its delegate to the parent constructor and adds no behaviour.
 */
package unnamed;

public final class MeasurementServiceProxy2 extends com.google.android.gms.internal.measurement.c {
    public MeasurementServiceProxy2(com.google.android.gms.internal.measurement.d delegate) {
        super(delegate);
    }
}
