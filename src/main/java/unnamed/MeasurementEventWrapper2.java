/*
 * Subclass that only forwards its single constructor argument to the superclass constructor.
 */
package unnamed;

public final class MeasurementEventWrapper2 extends com.google.android.gms.internal.measurement.c {
    public MeasurementEventWrapper2(com.google.android.gms.internal.measurement.d onEventEarnedReward) {
        super(onEventEarnedReward);
    }
}
