/*
 * Adds no behaviour of its own; the constructor only passes the callback to the base class.
 */
package unnamed;

public final class MeasurementBinderProxy extends com.google.android.gms.internal.measurement.c {
    public MeasurementBinderProxy(com.google.android.gms.internal.measurement.d callback) {
        super(callback);
    }
}
