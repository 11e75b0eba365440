/*
 * Subclass that passes its delegate to the superclass constructor and adds nothing else.
 */
package unnamed;

public final class MeasurementWrapper extends com.google.android.gms.internal.measurement.c {

   public MeasurementWrapper(com.google.android.gms.internal.measurement.d delegate) {
      super(delegate);
   }
}
