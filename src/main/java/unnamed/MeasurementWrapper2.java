/*
 * Subclass that passes its delegate to the superclass and adds nothing.
 */
package unnamed;

public final class MeasurementWrapper2 extends com.google.android.gms.internal.measurement.c {
  public MeasurementWrapper2(com.google.android.gms.internal.measurement.d delegate) {
    super(delegate);
  }
}
